package com.android.ntduc.download.core.chunk_worker

import com.android.ntduc.download.core.Moderator
import com.android.ntduc.download.database.elements.Chunk
import com.android.ntduc.download.database.elements.Task

/**
 * What RebuildFileCoroutine joins: the part files of taskChunks, in this order, into the task's
 * file.
 */
class Rebuilder(
    val task: Task,
    val taskChunks: List<Chunk>,
    val observer: Moderator,
)
