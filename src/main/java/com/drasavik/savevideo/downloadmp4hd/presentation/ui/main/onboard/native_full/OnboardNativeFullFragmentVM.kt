/*
 * Holds the onboarding pager position as a state flow of step index and animation flag, starting
 * at page 0 with animation. onEvent turns each SetStep into an emission on the view model scope; a
 * StateFlow skips values equal to its current one, so repeating the same pair emits nothing.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardNativeFullFragmentVM @Inject constructor() : ViewModel() {
    var preStep = 0
    internal val _step = MutableStateFlow(0 to true)
    val step: StateFlow<Pair<Int, Boolean>> = _step.asStateFlow()

    sealed interface Event {
        data class SetStep(val step : Int, val animation: Boolean = true) : Event
    }

    fun onEvent(event: Event) {
        when(event) {
            is Event.SetStep -> {
                viewModelScope.launch {
                    _step.emit(event.step to event.animation)
                }
            }
        }
    }
}
