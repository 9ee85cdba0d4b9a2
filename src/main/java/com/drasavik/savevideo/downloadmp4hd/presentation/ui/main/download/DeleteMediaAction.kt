/*
 * Handles an Event.DeleteItem by wrapping its one media item in a single-element list, since the
 * view model's delete use case takes a list.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download

import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.DownloadFragmentVM.Event

class DeleteMediaAction(
    private val fragmentVM: DownloadFragmentVM,
    private val event: Event,
) {
    suspend fun invoke() {
        event as Event.DeleteItem
        val listMediaItem = listOf(event.mediaItem)
        fragmentVM.deleteMediaListUC.invoke(listMediaItem)
    }
}
