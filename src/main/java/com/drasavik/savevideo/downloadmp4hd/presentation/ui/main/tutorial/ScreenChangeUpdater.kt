/*
 * Writes a ChangeMethod event's screen into the view model's state as currentScreen and copies the
 * other fields unchanged. The event must be a ChangeMethod, or the cast throws ClassCastException.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial

import kotlinx.coroutines.flow.update

class ScreenChangeUpdater(
    private val viewModel: TutorialDialogVM,
    private val event: TutorialDialogVM.Event
) {
    fun update() {
        viewModel._state.update {
            it.copy(currentScreen = (event as TutorialDialogVM.Event.ChangeMethod).screen)
        }
    }
}
