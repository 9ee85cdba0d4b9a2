/*
 * Applies an Event.ChangeScreen by writing its screen into the view model's current-screen state;
 * any other event type fails the cast.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download

import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.DownloadFragmentVM.Event

class ChangeScreenAction(
    private val fragmentVM: DownloadFragmentVM,
    private val event: Event,
) {
    fun invoke() {
        event as Event.ChangeScreen
        fragmentVM._currentScreen.value = event.screen
    }
}
