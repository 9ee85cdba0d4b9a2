package com.android.ntduc.download.database.elements

/**
 * Bytes begin..end (both included) of a task, fetched into the part file named by id. An end of 0
 * stands for the whole resource, fetched without a Range header.
 */
data class Chunk(
    val id: Long,
    val taskId: Long,
    val begin: Long,
    val end: Long,
)
