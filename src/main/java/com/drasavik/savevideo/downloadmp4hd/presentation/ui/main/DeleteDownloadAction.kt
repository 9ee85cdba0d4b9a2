/*
 * Removes a download by task id: while holding the shared mutex it asks downloadManager to delete
 * the task, then publishes a copy of _listDownload without that item.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import kotlinx.coroutines.sync.withLock

suspend fun DownloadManagerVM.deleteDownload(event: DownloadManagerVM.Event) {
    kotlin.runCatching {
        mutex.withLock {
            val downloadEvent = event as DownloadManagerVM.Event.Delete
            val taskId = downloadEvent.taskId
            val newList = _listDownload.value.toMutableList()
            val downloadItem = newList.firstOrNull { it.taskId == taskId }
            if (downloadItem != null) {
                // This call has its own runCatching, so a failed delete still drops the item from
                // the list.
                kotlin.runCatching {
                    downloadManager.delete(downloadItem.taskId, true)
                }
                newList.remove(downloadItem)
                _listDownload.value = newList
            }
        }
    }
}
