/*
 * Starts a download for each media item of a Downloads event, one after another, while holding the
 * shared mutex so other list updates cannot interleave.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import kotlinx.coroutines.sync.withLock

suspend fun DownloadManagerVM.downloadAll(event: DownloadManagerVM.Event) {
    kotlin.runCatching {
        mutex.withLock {
            val downloadEvent = event as DownloadManagerVM.Event.Downloads
            for (mediaItem in downloadEvent.mediaItems) {
                download(mediaItem)
            }
        }
    }
}
