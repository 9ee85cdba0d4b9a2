/*
 * Puts the view model's UI state back to None; nothing inside actually suspends.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home

suspend fun ResetUiStateCoroutine(viewModel: HomeFragmentVM) {
    viewModel._uiState.value = HomeFragmentVM.UiState.None
}
