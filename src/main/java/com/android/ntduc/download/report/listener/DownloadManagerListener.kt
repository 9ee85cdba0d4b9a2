package com.android.ntduc.download.report.listener

/**
 * Callbacks of DownloadManagerPro, called on its worker threads. For one task they come in this
 * order: started, process (each whole percent), finished (every chunk fetched), rebuild start,
 * rebuild finished, completed (the target file is whole). A pause, or a failed start, chunk or
 * rebuild, reports paused; a stalled connection reports connectionLost and then paused.
 */
interface DownloadManagerListener {
    fun onDownloadStarted(taskId: Long)

    fun onDownloadPaused(taskId: Long)

    fun onDownloadProcess(taskId: Long, percent: Double, downloadedLength: Long)

    fun onDownloadFinished(taskId: Long)

    fun onDownloadRebuildStart(taskId: Long)

    fun onDownloadRebuildFinished(taskId: Long)

    fun onDownloadCompleted(taskId: Long)

    fun connectionLost(taskId: Long)
}
