/*
 * Handles a download-start callback: it marks the matching item in _listDownload as Start, keeps
 * its percent and downloaded length, and schedules a follow-up on the main thread.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import android.os.Handler
import android.os.Looper
import com.drasavik.savevideo.downloadmp4hd.domain.entry.ProgressDownloadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

suspend fun DownloadManagerVM.downloadStarted(scope: CoroutineScope, taskId: Long) {
    kotlin.runCatching {
        mutex.withLock {
            val newList = _listDownload.value.toMutableList()
            // The item's taskId is converted to Long before it is compared with the callback id.
            val mediaDownload = newList.firstOrNull { it.taskId.toLong() == taskId }
            Timber.d("OnDownloadStarted: $taskId - ${mediaDownload?.taskId} - ${mediaDownload?.state}")
            if (mediaDownload != null) {
                val state = mediaDownload.state
                // Putting the item back at its old index keeps its place in the list.
                val index = newList.indexOf(mediaDownload)
                newList.remove(mediaDownload)
                newList.add(
                    index, mediaDownload.copy(
                        state = ProgressDownloadState.Start(state.percent, state.downloadedLength)
                    )
                )
                _listDownload.value = newList
                // This runs only when a matching item exists; the posted runnable receives the
                // scope, this VM, taskId and 5, and fires after 2000 ms.
                Handler(Looper.getMainLooper()).postDelayed(
                    androidx.media3.exoplayer.video.f_2(scope, this@downloadStarted, taskId, 5),
                    2000
                )
            }
        }
    }
}
