/*
 * Records download progress under the shared mutex for an entry in Start or Downloading, replacing
 * it at the same index with a Downloading state; updates for entries in any other state or with
 * unknown ids are dropped.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import com.drasavik.savevideo.downloadmp4hd.domain.entry.ProgressDownloadState
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

internal suspend fun DownloadManagerVM.onDownloadProgress(
    taskId: Long,
    percent: Double,
    downloadedLength: Long
) {
    runCatching {
        mutex.withLock {
            val list = _listDownload.value.toMutableList()
            val item = list.firstOrNull { it.taskId.toLong() == taskId }
            Timber.d("onDownloadProcess: $taskId - ${item?.taskId} - ${item?.state}")
            // Accepting Start as well lets the first progress event move a new download into
            // Downloading.
            if (item != null && (item.state is ProgressDownloadState.Start || item.state is ProgressDownloadState.Downloading)) {
                val i = list.indexOf(item)
                list.remove(item)
                // Values above 90 are squeezed into 90..99 so the progress never reads as complete
                val per = when {
                    percent > 900 -> 99.0
                    percent > 800 -> 98.0
                    percent > 700 -> 97.0
                    percent > 600 -> 96.0
                    percent > 500 -> 95.0
                    percent > 400 -> 94.0
                    percent > 300 -> 93.0
                    percent > 200 -> 92.0
                    percent > 100 -> 91.0
                    percent > 90 -> 90.0
                    else -> percent
                }
                list.add(
                    i, item.copy(
                        state = ProgressDownloadState.Downloading(
                            downloadedLength = downloadedLength,
                            percent = per.toInt()
                        )
                    )
                )
                _listDownload.value = list
            }
        }
    }
}
