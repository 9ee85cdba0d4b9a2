/*
 * Stores the HomeType carried by a ChangeType event. Any other event type throws
 * ClassCastException.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home

import kotlinx.coroutines.flow.update

fun HomeFragmentVM.changeTypeCoroutine(event: HomeFragmentVM.Event) {
    this._type.update {
        (event as HomeFragmentVM.Event.ChangeType).type
    }
}
