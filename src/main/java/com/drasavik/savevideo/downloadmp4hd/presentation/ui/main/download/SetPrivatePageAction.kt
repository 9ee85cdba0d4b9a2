/*
 * Applies an Event.SetPrivatePage by storing its flag in the view model's private-mode state; any
 * other event type fails the cast.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download

import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.DownloadFragmentVM.Event

class SetPrivatePageAction(
    private val fragmentVM: DownloadFragmentVM,
    private val event: Event,
) {
    fun invoke() {
        event as Event.SetPrivatePage
        fragmentVM._isPrivate.value = event.isPrivate
    }
}
