/*
 * Starts one collection per flow in the given scope, linking the view models to their collectors.
 * The integer given to each BrowserFlowCollector must match the flow's type: 0, 3 and 4 take
 * lists, 1 and 2 take strings, and 5 takes error messages. uiState gets its own typed collector.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser

import com.android.ntduc.extensions.launchCollect
import kotlinx.coroutines.CoroutineScope

class BrowserObserveLambda(private val fragment: BrowserFragment) {
    fun observe(scope: CoroutineScope) {
        scope.launchCollect(fragment.tabBrowserVM.listTabBrowser, BrowserFlowCollector(fragment, 0))
        scope.launchCollect(fragment.viewModel.currentUrl, BrowserFlowCollector(fragment, 1))
        scope.launchCollect(fragment.viewModel.currentUrlLink, BrowserFlowCollector(fragment, 2))
        scope.launchCollect(fragment.viewModel.listFound, BrowserFlowCollector(fragment, 3))
        scope.launchCollect(fragment.downloadManagerVM.listMediaItemAvailable, BrowserFlowCollector(fragment, 4))
        scope.launchCollect(fragment.viewModel.uiState, UiStateCollector(fragment))
        scope.launchCollect(fragment.viewModel.messageError, BrowserFlowCollector(fragment, 5))
    }
}
