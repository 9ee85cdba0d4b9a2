package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser

import com.android.ntduc.extensions.launchCollect
import kotlinx.coroutines.CoroutineScope

class BrowserObserveLambda(private val f: BrowserFragment) {
    /**
     * Each flow gets its own coroutine in scope and stops with it. The numbers must match
     * BrowserFlowCollector's kinds: 0 tab list, 1 address text, 2 WebView link, 3 found media, 4
     * available media, any other value errors.
     */
    fun observe(scope: CoroutineScope) {
        scope.launchCollect(f.tabBrowserVM.listTabBrowser, com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFlowCollector(f, 0))
        scope.launchCollect(f.viewModel.currentUrl, com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFlowCollector(f, 1))
        scope.launchCollect(f.viewModel.currentUrlLink, com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFlowCollector(f, 2))
        scope.launchCollect(f.viewModel.listFound, com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFlowCollector(f, 3))
        scope.launchCollect(f.downloadManagerVM.listMediaItemAvailable, com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFlowCollector(f, 4))
        scope.launchCollect(f.viewModel.uiState, com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.UiStateCollector(f))
        scope.launchCollect(f.viewModel.messageError, com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser.BrowserFlowCollector(f, 5))
    }
}
