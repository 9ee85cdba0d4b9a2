/*
 * Puts the browser UI state into Loading when invoked and ignores the given scope.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser

import kotlinx.coroutines.CoroutineScope

class LoadingStateSetter(
    private val viewModel: BrowserFragmentVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._uiState.value = BrowserFragmentVM.UiState.Loading
    }
}
