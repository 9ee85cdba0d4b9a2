package com.android.ntduc.download.core.chunk_worker

import com.android.ntduc.download.core.Moderator
import com.android.ntduc.download.database.elements.Chunk
import com.android.ntduc.download.database.elements.Task
import download.chunk.ChunkDownloadCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Fetches one chunk of a task (ChunkDownloadCoroutine) on the IO dispatcher of scope.
 */
class AsyncWorker(
    val task: Task,
    val chunk: Chunk,
    val observer: Moderator,
    internal val scope: CoroutineScope,
) {
    val buffer = ByteArray(8 * 1024)
    var watchDog: ConnectionWatchDog? = null
    private var job: Job? = null

    fun start() {
        job = scope.launch(Dispatchers.IO) {
            ChunkDownloadCoroutine(this@AsyncWorker).run(this)
        }
    }

    fun process(bytes: Int) {
        observer.process(task.id, bytes)
    }

    fun pauseRelatedTask() {
        observer.pause(task.id)
    }

    /**
     * The copy loop ends after the read in progress returns; the bytes it got are still written.
     */
    fun stop() {
        watchDog?.stop()
        job?.cancel()
    }

    suspend fun join() {
        job?.join()
    }
}
