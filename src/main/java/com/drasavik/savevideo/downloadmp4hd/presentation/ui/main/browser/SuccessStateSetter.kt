/*
 * Moves the UI state to Success only from Loading, so an Error or other state set meanwhile is not
 * overwritten.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser

import kotlinx.coroutines.CoroutineScope

class SuccessStateSetter(
    private val viewModel: BrowserFragmentVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if(viewModel._uiState.value == BrowserFragmentVM.UiState.Loading) {
            viewModel._uiState.value = BrowserFragmentVM.UiState.Success
        }
    }
}
