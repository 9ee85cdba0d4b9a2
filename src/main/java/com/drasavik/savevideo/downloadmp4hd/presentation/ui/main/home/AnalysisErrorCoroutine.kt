/*
 * Puts the home screen into its error state, keeping the URL whose analysis failed. The event must
 * be an AnalysisUrl, or the cast throws.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home

fun HomeFragmentVM.analysisErrorCoroutine(event: HomeFragmentVM.Event) {
    this._uiState.value =
        HomeFragmentVM.UiState.Error(
            urlError = (event as HomeFragmentVM.Event.AnalysisUrl).url,
        )
}
