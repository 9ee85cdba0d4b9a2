/*
 * Copies a SetShowing event's flag into the keyboard view model's state.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

class SetKeyboardShowingLambda(
    private val vm: KeyboardVM,
    private val event: KeyboardVM.Event,
) {
    suspend fun invoke() {
        vm._isKeyboardShowing.value = (event as KeyboardVM.Event.SetShowing).isShowing
    }
}
