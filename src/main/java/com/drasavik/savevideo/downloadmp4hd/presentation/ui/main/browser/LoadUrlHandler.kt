/*
 * Turns typed input into a URL: text that isWebLink rejects becomes a Google search, and the
 * result goes into both current-URL flows.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser

import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder

class LoadUrlHandler(
    private val event: BrowserFragmentVM.Event,
    private val viewModel: BrowserFragmentVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var url = (event as BrowserFragmentVM.Event.LoadUrl).url
        if (!viewModel.isWebLink(url)) {
            // URLEncoder writes "cat videos" as q=cat+videos.
            url = "https://www.google.com/search?q=${URLEncoder.encode(url, "UTF-8")}"
        }
        viewModel._currentUrl.value = url
        viewModel._currentUrlLink.value = url
    }
}
