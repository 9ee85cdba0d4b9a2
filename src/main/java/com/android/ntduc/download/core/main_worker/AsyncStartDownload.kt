package com.android.ntduc.download.core.main_worker

import com.android.ntduc.download.core.Moderator
import com.android.ntduc.download.database.ChunksDataSource
import com.android.ntduc.download.database.TasksDataSource
import com.android.ntduc.download.database.elements.Chunk
import com.android.ntduc.download.database.elements.Task
import com.android.ntduc.download.report.listener.DownloadManagerListener
import com.android.ntduc.download.utils.helper.FileUtils
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL

/**
 * Starts or resumes one task. The first start asks the server for the size and splits the task
 * into chunks; a resume goes on from the bytes already in each chunk's part file.
 */
class AsyncStartDownload(
    private val tasksDataSource: TasksDataSource,
    private val chunksDataSource: ChunksDataSource,
    private val moderator: Moderator,
    private val downloadManagerListener: DownloadManagerListener?,
    private val taskInfo: Task?,
) {
    suspend fun run() {
        var task = taskInfo ?: return
        if (!moderator.occupy(task.id)) return
        downloadManagerListener?.onDownloadStarted(task.id)
        moderator.awaitStopped(task.id)

        var chunks = chunksDataSource.chunksRelatedTask(task.id)
        if (chunks.isEmpty()) {
            val ranges = try {
                val (size, acceptsRanges) = lookUp(task)
                task = task.copy(size = size)
                split(size, acceptsRanges && task.concurrent, acceptsRanges)
            } catch (e: SocketTimeoutException) {
                e.printStackTrace()
                moderator.connectionLost(task.id)
                moderator.pause(task.id)
                return
            } catch (e: Exception) {
                // A missing file, a refused request or a bad address: the task stays paused.
                e.printStackTrace()
                moderator.pause(task.id)
                return
            }
            tasksDataSource.update(task)
            chunks = chunksDataSource.insertChunks(task.id, ranges)
            // Part files left by an earlier run of the app under the same ids.
            chunks.forEach { part(task, it).delete() }
        }

        val fetched = ArrayList<Chunk>()
        val toFetch = ArrayList<Chunk>()
        var downloaded = 0L
        for (chunk in chunks) {
            val part = part(task, chunk)
            if (chunk.end == 0L) {
                // The whole resource, asked without a Range header, can only start over.
                part.delete()
                toFetch += chunk
                continue
            }
            val length = part.length()
            downloaded += length
            if (length >= chunk.end - chunk.begin + 1) {
                fetched += chunk
            } else {
                toFetch += chunk.copy(begin = chunk.begin + length)
            }
        }
        moderator.start(task, chunks, fetched, toFetch, downloaded)
    }

    private fun part(task: Task, chunk: Chunk) =
        File(FileUtils.address(task.save_address!!, chunk.id.toString()))

    /**
     * The size of the file (-1 when the server does not say) and whether the server serves byte
     * ranges.
     */
    private fun lookUp(task: Task): Pair<Long, Boolean> {
        val connection = URL(task.url).openConnection() as HttpURLConnection
        connection.connectTimeout = LOOK_UP_TIMEOUT
        connection.readTimeout = LOOK_UP_TIMEOUT
        try {
            val responseCode = connection.responseCode
            if (responseCode !in 200..299) {
                throw IOException("HTTP $responseCode for ${task.url}")
            }
            return connection.contentLengthLong to
                (connection.getHeaderField("Accept-Ranges") == "bytes")
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Byte ranges of the chunks: up to MAX_CHUNKS of at least MIN_CHUNK bytes when concurrent, one
     * range otherwise, and the whole resource (0, 0) when the size is unknown or ranges are not
     * served.
     */
    private fun split(size: Long, concurrent: Boolean, acceptsRanges: Boolean): List<Pair<Long, Long>> {
        if (size <= 0 || !acceptsRanges) return listOf(0L to 0L)
        val count = if (concurrent) (size / MIN_CHUNK).coerceIn(1, MAX_CHUNKS) else 1
        val length = size / count
        return (0 until count).map { i ->
            i * length to if (i == count - 1) size - 1 else (i + 1) * length - 1
        }
    }

    private companion object {
        const val LOOK_UP_TIMEOUT = 5000
        const val MAX_CHUNKS = 4L
        const val MIN_CHUNK = 16 * 1024L
    }
}
