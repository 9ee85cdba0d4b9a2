/*
 * Sets the home UI state to Loading for an AnalysisUrl event's URL. Any other event throws.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home

fun HomeFragmentVM.analysisLoadingCoroutine(event: HomeFragmentVM.Event) {
    this._uiState.value = HomeFragmentVM.UiState.Loading(
        url = (event as HomeFragmentVM.Event.AnalysisUrl).url,
    )
}
