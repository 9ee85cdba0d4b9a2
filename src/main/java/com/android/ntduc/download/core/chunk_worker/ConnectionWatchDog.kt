package com.android.ntduc.download.core.chunk_worker

import download.chunk.WatchDogTicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Watches the reads of a worker: every m_rate ms WatchDogTicker adds to m_elapsed, each read resets
 * it, and past m_length the connection counts as lost. The ticker runs beside the worker, not inside
 * it, so a worker that ended on a read error without stopping its watchdog is reported as well.
 */
class ConnectionWatchDog(timeoutMs: Int, private val worker: AsyncWorker) {
    val m_rate = 1000L
    val m_length = timeoutMs.toLong()

    @Volatile
    var m_elapsed = 0L
    private var job: Job? = null

    fun run() {
        job = worker.scope.launch(Dispatchers.Default) {
            WatchDogTicker(this@ConnectionWatchDog).run(this)
        }
    }

    fun reset() {
        m_elapsed = 0
    }

    fun stop() {
        job?.cancel()
    }

    fun timeout() {
        stop()
        worker.observer.connectionLost(worker.task.id)
        worker.pauseRelatedTask()
    }
}
