/*
 * Keeps which tutorial page is selected as a StateFlow and changes it in response to events. Each
 * Screen carries its pager index, with Screen1 at 0 and Screen2 at 1, and a new State starts on
 * Screen1. onEvent updates the state inside viewModelScope, and observers read only the read-only
 * state view.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TutorialDialogVM @Inject constructor() : ViewModel() {
    val _state: MutableStateFlow<State> = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    data class State(
        val currentScreen: Screen = Screen.Screen1
    )

    sealed class Screen(
        val page: Int
    ) {
        data object Screen1 : Screen(0)
        data object Screen2 : Screen(1)
    }

    sealed interface Event {
        data class ChangeMethod(val screen: Screen) : Event
    }

    fun onEvent(event: Event) {
        viewModelScope.launch {
            when (event) {
                is Event.ChangeMethod -> {
                    // update swaps in a copy atomically; choosing the screen already shown
                    // produces an equal State, which StateFlow does not emit again.
                    _state.update {
                        it.copy(
                            currentScreen = event.screen,
                        )
                    }
                }
            }
        }
    }
}
