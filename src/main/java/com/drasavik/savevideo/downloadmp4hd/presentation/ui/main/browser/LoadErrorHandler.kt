/*
 * Shows an error only when the failed request's URL equals the current URL, so failures of other
 * requests leave the state alone; it then sets Error and emits the message.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser

import kotlinx.coroutines.CoroutineScope

class LoadErrorHandler(
    private val event: BrowserFragmentVM.Event,
    private val viewModel: BrowserFragmentVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel._currentUrl.value == (event as BrowserFragmentVM.Event.LoadError).errorRequest) {
            viewModel._uiState.value = BrowserFragmentVM.UiState.Error
            viewModel._messageError.emit(event.errorMessage)
        }
    }
}
