/*
 * Reacts to a CheckUrlBrowser event by storing its page URL as current, clearing found media when
 * the host changes, and then asking checkUrlBrowserUC to check the page, with
 * CheckUrlResultHandler receiving each found item.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class CheckUrlEventHandler(
    private val event: BrowserFragmentVM.Event,
    private val viewModel: BrowserFragmentVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read before the overwrite below, or the host check would compare the new URL with
        // itself.
        val previousUrl = viewModel._currentUrl.value
        viewModel._currentUrl.value =
            (event as BrowserFragmentVM.Event.CheckUrlBrowser).urlPage

        // Found media belongs to the previous site; drop it when the host changes
        if (previousUrl?.let { Uri.parse(it).host } != Uri.parse(event.urlPage).host) {
            viewModel._listFound.value = emptyList()
        }

        viewModel.checkUrlBrowserUC(
            event.titlePage,
            event.urlPage,
            event.urlRequest,
            CheckUrlResultHandler(event, viewModel),
            {}
        )
    }
}
