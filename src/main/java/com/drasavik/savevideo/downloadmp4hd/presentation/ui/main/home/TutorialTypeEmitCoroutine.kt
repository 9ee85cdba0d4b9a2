/*
 * Emits into typeTutorial the tutorial that matches the selected home tab. Recommend maps to Link
 * and Browser maps to Browser.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home

import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.TutorialType

suspend fun HomeFragmentVM.tutorialTypeEmitCoroutine() {
    this._typeTutorial.emit(
        when (_type.value) {
            HomeType.Recommend -> {
                TutorialType.Link
            }
            HomeType.Browser -> {
                TutorialType.Browser
            }
        }
    )
}
