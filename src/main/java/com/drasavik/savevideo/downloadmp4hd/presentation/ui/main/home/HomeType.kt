package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home

/**
 * The home screen's two modes: Recommend analyses a pasted link, Browser opens it in the browser.
 */
sealed class HomeType {
    data object Recommend : HomeType()
    data object Browser : HomeType()
}
