/*
 * Holds the browser screen's state as flows and turns UI events into coroutines on viewModelScope.
 * Each event in onEvent is passed to its own handler object, launched as a new coroutine, and that
 * handler writes to the internal mutable flows. The mutable flows are internal rather than private
 * so those handlers can update them, while the fragment observes only the read-only views.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.usecase.CheckUrlBrowserUC
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BrowserFragmentVM @Inject constructor(
    internal val checkUrlBrowserUC: CheckUrlBrowserUC
) : ViewModel() {
    /**
     * Starts at the Google home page, so the address bar has a URL before anything is browsed.
     */
    internal val _currentUrl = MutableStateFlow("https://www.google.com/")
    val currentUrl = _currentUrl.asStateFlow()

    /**
     * Its collector loads it into the WebView; LoadUrlHandler turns non-link text into a Google
     * search first. A StateFlow drops a value equal to the current one, so loading the same link
     * twice does not reload.
     */
    internal val _currentUrlLink = MutableStateFlow("https://www.google.com/")
    val currentUrlLink = _currentUrlLink.asStateFlow()

    internal val _listFound = MutableStateFlow<List<MediaItem>>(listOf())
    val listFound = _listFound.asStateFlow()

    internal val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Has no replay, so a message emitted while nothing collects is dropped rather than shown
     * later. Identical messages in a row each reach the collector, unlike a StateFlow.
     */
    internal val _messageError = MutableSharedFlow<String?>()
    val messageError = _messageError.asSharedFlow()

    /**
     * Accepts an optional http or https scheme, then one or more dot-separated labels, then an
     * optional path. For example, "example.com/a?b=1" matches, while "cat videos" fails because it
     * has a space and no dot.
     */
    internal fun isWebLink(url: String): Boolean {
        return url.matches(
            Regex(
                "^((http|https)?://)?([\\w\\d-]+\\.)+[\\w\\d-]+(/[\\w\\d-._~:/?#\\[\\]@!$&'()*+,;=%\\p{L}]*)?$",
                RegexOption.IGNORE_CASE
            )
        )
    }

    fun onEvent(event: Event) {
        when (event) {
            is Event.CheckUrlBrowser -> viewModelScope.launch(block = CheckUrlEventHandler(event, this))

            Event.Loading -> viewModelScope.launch(block = LoadingStateSetter(this))

            Event.Loaded -> viewModelScope.launch(block = SuccessStateSetter(this))

            is Event.LoadError -> viewModelScope.launch(block = LoadErrorHandler(event, this))

            is Event.LoadUrl -> viewModelScope.launch(block = LoadUrlHandler(event, this))
        }
    }

    sealed interface Event {
        data class CheckUrlBrowser(
            val titlePage: String,
            val urlPage: String,
            val urlRequest: String
        ) : Event

        data class LoadUrl(val url: String) : Event

        data object Loading : Event

        data object Loaded : Event

        data class LoadError(val errorRequest: String, val errorMessage: String?) : Event
    }

    sealed class UiState {
        data object Loading : UiState()
        data object Success : UiState()
        data object Error : UiState()
    }
}
