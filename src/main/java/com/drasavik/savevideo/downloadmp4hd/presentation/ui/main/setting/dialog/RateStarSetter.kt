/*
 * Stores the star from a Rate event as the current one; any other Event type fails the cast.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog

internal fun RateVM.setRateStar(event: RateVM.Event) {
    _currentStar.value = (event as RateVM.Event.Rate).star
}
