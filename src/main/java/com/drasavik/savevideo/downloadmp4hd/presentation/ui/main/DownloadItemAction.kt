/*
 * Starts one download for the media item of a Download event while holding the shared mutex; any
 * other event type fails the cast, and runCatching swallows the error.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import kotlinx.coroutines.sync.withLock

suspend fun DownloadManagerVM.downloadItem(event: DownloadManagerVM.Event) {
    kotlin.runCatching {
        mutex.withLock {
            val downloadEvent = event as DownloadManagerVM.Event.Download
            val mediaItem = downloadEvent.mediaItem
            download(mediaItem)
        }
    }
}
