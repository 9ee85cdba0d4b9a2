/*
 * Switches a Downloading entry to Paused under the shared mutex, carrying over its percent and
 * downloaded length and keeping its list position; any other state or an unknown task id leaves
 * the list untouched.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import com.drasavik.savevideo.downloadmp4hd.domain.entry.ProgressDownloadState
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

internal suspend fun DownloadManagerVM.onDownloadPaused(taskId: Long) {
    runCatching {
        mutex.withLock {
            val list = _listDownload.value.toMutableList()
            val item = list.firstOrNull { it.taskId.toLong() == taskId }
            val itemState = item?.state
            Timber.d("OnDownloadPaused: $taskId - ${item?.taskId} - $itemState")
            // The smart cast on itemState gives access to percent and downloadedLength; a pause
            // for an entry in Start or Paused is ignored.
            if (item != null && itemState is ProgressDownloadState.Downloading) {
                val i = list.indexOf(item)
                list.remove(item)
                list.add(
                    i, item.copy(
                        state = ProgressDownloadState.Paused(
                            percent = itemState.percent,
                            downloadedLength = itemState.downloadedLength
                        )
                    )
                )
                _listDownload.value = list
            }
        }
    }
}
