/*
 * Turns home-screen events into state for HomeFragment: onEvent starts one coroutine per event in
 * viewModelScope and passes it to the matching step. Some of those steps receive the view model
 * itself. uiState holds one of None, Loading, Success or Error for the link analysis, type holds
 * the Recommend or Browser mode, and typeTutorial carries one-off tutorial requests.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.CheckUrlRecommendUC
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.tutorial.TutorialType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeFragmentVM @Inject constructor(
    val checkUrlRecommendUC: CheckUrlRecommendUC
) : ViewModel() {
    /**
     * Set by the analysis steps (AnalysisLoadingCoroutine, HomeFragmentVMUiStateCollector,
     * AnalysisErrorCoroutine) and back to None by ResetState once the screen has handled a value.
     */
    @JvmField
    internal val _uiState = MutableStateFlow<UiState>(UiState.None)
    /**
     * StateFlow drops a value equal to the current one, and the UiState classes compare by value,
     * so resetting to None is what lets an identical result be delivered again.
     */
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Starts in Recommend; HomeFragment reads type.value directly when the keyboard action fires.
     */
    internal val _type = MutableStateFlow<HomeType>(HomeType.Recommend)
    val type: StateFlow<HomeType> = _type.asStateFlow()

    /**
     * Created with no replay and no buffer, so a tutorial request emitted while nothing is
     * collecting is lost, not kept for a later collector.
     */
    internal val _typeTutorial = MutableSharedFlow<TutorialType>()
    val typeTutorial = _typeTutorial.asSharedFlow()

    fun onEvent(event: Event) {
        // Each event gets its own coroutine, which is cancelled when the view model is cleared;
        // onEvent returns at once, and two events do not wait for each other.
        viewModelScope.launch {
            when (event) {
                is Event.AnalysisUrl -> AnalyzeUrlCoroutine(this@HomeFragmentVM, event)
                is Event.ChangeType -> changeTypeCoroutine(event)
                Event.ShowTutorial -> tutorialTypeEmitCoroutine()
                Event.ResetState -> ResetUiStateCoroutine(this@HomeFragmentVM)
            }
        }
    }

    sealed interface Event {
        data class AnalysisUrl(val url: String) : Event
        data class ChangeType(val type: HomeType) : Event
        data object ShowTutorial : Event
        data object ResetState : Event
    }

    sealed interface UiState {
        data object None : UiState
        data class Loading(val url: String) : UiState
        data class Success(val list: List<MediaItem>) : UiState
        data class Error(val urlError: String) : UiState
    }
}
