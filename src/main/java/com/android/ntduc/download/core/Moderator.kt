package com.android.ntduc.download.core

import com.android.ntduc.download.core.chunk_worker.AsyncWorker
import com.android.ntduc.download.core.chunk_worker.Rebuilder
import com.android.ntduc.download.database.elements.Chunk
import com.android.ntduc.download.database.elements.Task
import com.android.ntduc.download.report.listener.DownloadManagerListener
import com.android.ntduc.download.utils.helper.FileUtils
import download.chunk.RebuildFileCoroutine
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs the tasks: at most maxTask at a time (the others wait in a queue, in the order they were
 * started), their workers, their progress, and the rebuild once every chunk is fetched.
 */
class Moderator(
    private val scope: CoroutineScope,
    private val maxTask: Int,
    private val startDownload: (Int) -> Unit,
) {
    var downloadManagerListener: DownloadManagerListener? = null

    private class Run(
        val task: Task,
        val chunks: List<Chunk>,
        val fetched: MutableSet<Long>,
        var downloaded: Long,
        val workers: List<AsyncWorker>,
    ) {
        var reported = -1
    }

    private val running = mutableSetOf<Long>()
    private val queue = ArrayDeque<Long>()
    private val completed = mutableSetOf<Long>()
    private val runs = mutableMapOf<Long, Run>()

    /**
     * Takes a place for the task. False when it is already running, queued or complete, or when
     * maxTask tasks run (it is then queued).
     */
    @Synchronized
    fun occupy(taskId: Long): Boolean = when {
        taskId in running || taskId in completed -> false
        running.size >= maxTask -> {
            if (taskId !in queue) queue.addLast(taskId)
            false
        }
        else -> {
            queue.remove(taskId)
            running += taskId
            true
        }
    }

    /**
     * Waits for the workers of the task's last run, so that their part files are closed before
     * their lengths are read; a worker stuck on a dead connection is given up on after a while.
     */
    suspend fun awaitStopped(taskId: Long) {
        val workers = synchronized(this) { runs[taskId]?.workers.orEmpty() }
        withTimeoutOrNull(STOP_WAIT_MS) {
            workers.forEach { it.join() }
        }
    }

    /**
     * Fetches toFetch; chunks holds every chunk of the task in file order, fetched those already
     * whole on disk, and downloaded the bytes already on disk.
     */
    suspend fun start(task: Task, chunks: List<Chunk>, fetched: List<Chunk>, toFetch: List<Chunk>, downloaded: Long) {
        val workers = toFetch.map { AsyncWorker(task, it, this, scope) }
        val run = Run(task, chunks, fetched.map { it.id }.toMutableSet(), downloaded, workers)
        synchronized(this) {
            // Paused or deleted while it was being prepared.
            if (task.id !in running) return
            runs[task.id] = run
        }
        workers.forEach { it.start() }
        if (toFetch.isEmpty()) finish(run)
    }

    @Synchronized
    fun process(taskId: Long, bytes: Int) {
        val run = runs[taskId] ?: return
        if (taskId !in running) return
        run.downloaded += bytes
        val percent = if (run.task.size > 0) run.downloaded * 100.0 / run.task.size else 0.0
        // Reported once per whole percent.
        if (percent.toInt() == run.reported) return
        run.reported = percent.toInt()
        downloadManagerListener?.onDownloadProcess(taskId, percent, run.downloaded)
    }

    /**
     * A chunk is fetched; the last one of a task starts the rebuild.
     */
    suspend fun rebuild(chunk: Chunk) {
        val run = synchronized(this) {
            val run = runs[chunk.taskId] ?: return
            if (chunk.taskId !in running) return
            run.fetched += chunk.id
            if (run.fetched.size < run.chunks.size) return
            run
        }
        finish(run)
    }

    private suspend fun finish(run: Run) {
        downloadManagerListener?.onDownloadFinished(run.task.id)
        RebuildFileCoroutine(Rebuilder(run.task, run.chunks, this)).rebuild()
    }

    fun reBuildIsDone(task: Task, chunks: List<Chunk>) {
        chunks.forEach { File(FileUtils.address(task.save_address!!, it.id.toString())).delete() }
        synchronized(this) {
            runs.remove(task.id)
            running.remove(task.id)
            completed += task.id
        }
        downloadManagerListener?.onDownloadRebuildFinished(task.id)
        downloadManagerListener?.onDownloadCompleted(task.id)
        startNext()
    }

    fun connectionLost(taskId: Long) {
        downloadManagerListener?.connectionLost(taskId)
    }

    /**
     * Stops a running or queued task; what its workers fetched stays in the part files.
     */
    fun pause(taskId: Long) {
        val workers = synchronized(this) {
            val wasRunning = running.remove(taskId)
            val wasQueued = queue.remove(taskId)
            if (!wasRunning && !wasQueued) return
            runs[taskId]?.workers.orEmpty()
        }
        workers.forEach { it.stop() }
        downloadManagerListener?.onDownloadPaused(taskId)
        startNext()
    }

    fun delete(taskId: Long) {
        val workers = synchronized(this) {
            running.remove(taskId)
            queue.remove(taskId)
            completed.remove(taskId)
            runs.remove(taskId)?.workers.orEmpty()
        }
        workers.forEach { it.stop() }
        startNext()
    }

    private fun startNext() {
        val next = synchronized(this) {
            if (running.size < maxTask) queue.removeFirstOrNull() else null
        } ?: return
        startDownload(next.toInt())
    }

    private companion object {
        const val STOP_WAIT_MS = 5000L
    }
}
