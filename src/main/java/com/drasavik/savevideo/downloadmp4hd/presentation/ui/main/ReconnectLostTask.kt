/*
 * Marks a download whose connection dropped as reconnecting, then schedules a retry two seconds
 * later. It works as an extension of DownloadManagerVM: under that view model's mutex it copies
 * and replaces the download list flow, then posts a ReconnectRunnable to its handler.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import com.drasavik.savevideo.downloadmp4hd.domain.entry.MediaDownload
import com.drasavik.savevideo.downloadmp4hd.domain.entry.ProgressDownloadState
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

suspend fun DownloadManagerVM.reconnectLostTask(taskId: Long) {
    kotlin.runCatching {
        mutex.withLock {
            val downloads: MutableList<MediaDownload> = _listDownload.value.toMutableList()
            val index = downloads.indexOfFirst { it.taskId.toLong() == taskId }
            // With no matching task the index is -1, so download is null and the list stays
            // unchanged.
            val download = downloads.getOrNull(index)
            Timber.d("connectionLost: $taskId - ${download?.taskId} - ${download?.state}")
            if (download != null) {
                val state = download.state
                downloads.remove(download)
                // Reinserting at the same index keeps the item's position in the list.
                downloads.add(
                    index, download.copy(
                        state = ProgressDownloadState.Reconnect(
                            percent = state.percent,
                            downloadedLength = state.downloadedLength
                        )
                    )
                )
                _listDownload.value = downloads
            }

            handler.postDelayed(
                ReconnectRunnable(
                    viewModel = this,
                    taskId = taskId
                ), 2000
            )
        }
    }
}
