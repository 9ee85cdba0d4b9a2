/*
 * Tutorial types mapping to fixed pager pages: Link 0, Browser 1.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial

sealed class TutorialType(val page: Int) {
    data object Link : TutorialType(0)
    data object Browser : TutorialType(1)
}
