/*
 * Pauses a download: while holding the shared mutex it finds the item by task id in _listDownload
 * and asks downloadManager to pause it, leaving the list unchanged.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import kotlinx.coroutines.sync.withLock

suspend fun DownloadManagerVM.pauseTask(event: DownloadManagerVM.Event) {
    kotlin.runCatching {
        mutex.withLock {
            val downloadEvent = event as DownloadManagerVM.Event.Pause
            val taskId = downloadEvent.taskId
            val downloadItem = _listDownload.value.firstOrNull { it.taskId == taskId }
            if (downloadItem != null) {
                // If pausing fails, the error is swallowed here.
                kotlin.runCatching {
                    downloadManager.pauseDownload(downloadItem.taskId)
                }
            }
        }
    }
}
