package com.android.ntduc.download.database

import com.android.ntduc.download.database.elements.Chunk
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The chunks of each task, in file order. Chunk ids are unique across tasks, since the part files
 * of every task share the save folder.
 */
class ChunksDataSource {
    private val chunks = ConcurrentHashMap<Long, List<Chunk>>()
    private val lastId = AtomicLong()

    fun insertChunks(taskId: Long, ranges: List<Pair<Long, Long>>): List<Chunk> =
        ranges.map { (begin, end) -> Chunk(lastId.incrementAndGet(), taskId, begin, end) }
            .also { chunks[taskId] = it }

    fun chunksRelatedTask(taskId: Long): List<Chunk> = chunks[taskId].orEmpty()

    fun delete(taskId: Long) {
        chunks.remove(taskId)
    }
}
