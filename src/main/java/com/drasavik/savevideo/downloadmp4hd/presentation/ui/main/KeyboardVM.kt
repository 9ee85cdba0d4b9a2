/*
 * Holds whether the on-screen keyboard is showing, as a StateFlow that observers read, while
 * writes go through onEvent.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.android.ntduc.baseui.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
open class KeyboardVM @Inject constructor(
    application: Application
) : BaseViewModel(application) {
    /**
     * Starts false; internal, so other code in this module can also set it without going through
     * onEvent.
     */
    internal val _isKeyboardShowing = MutableStateFlow(false)
    val isKeyboardShowing: StateFlow<Boolean> = _isKeyboardShowing.asStateFlow()

    sealed interface Event {
        data class SetShowing(val isShowing: Boolean) : Event
    }

    fun onEvent(event: Event) {
        when (event) {
            is Event.SetShowing -> viewModelScope.launch {
                // StateFlow skips values equal to the current one, so repeating the same flag
                // notifies nobody.
                _isKeyboardShowing.value = event.isShowing
            }
        }
    }
}
