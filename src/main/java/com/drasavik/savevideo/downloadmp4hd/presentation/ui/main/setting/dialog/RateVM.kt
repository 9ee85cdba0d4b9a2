/*
 * Holds the rating dialog's current star choice as a state flow that starts at Default. onEvent
 * turns each Rate event into a new value on that flow, and RateDialog collects the flow to redraw
 * its stars. Star gives each choice a number from 1 to 5.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RateVM @Inject constructor() :
    ViewModel() {

    val _currentStar = MutableStateFlow<Star>(Star.Default)
    val currentStar: StateFlow<Star> = _currentStar.asStateFlow()

    fun onEvent(event: Event) {
        when (event) {
            is Event.Rate -> viewModelScope.launch {
                // StateFlow skips values equal to the current one, so tapping the already chosen
                // star sends nothing new to collectors.
                _currentStar.emit(event.star)
            }
        }
    }

    sealed interface Event {
        data class Rate(val star: Star) : Event
    }

    sealed class Star(val number: Int) {
        /**
         * Default carries 5, the same as Star5, so with no tap the dialog behaves as a five-star
         * rating.
         */
        data object Default : Star(5)
        data object Star1 : Star(1)
        data object Star2 : Star(2)
        data object Star3 : Star(3)
        data object Star4 : Star(4)
        data object Star5 : Star(5)
    }
}
