/*
 * Passes the id, url, title and favicon of an UpsertTab event to the tab view model's upsert use
 * case.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

class UpsertTabLambda(
    private val vm: TabBrowserVM,
    private val event: TabBrowserVM.Event,
) {
    suspend fun invoke() {
        // The cast on id smart-casts event for the later fields.
        vm.upsertTabItemUC(
            id = (event as TabBrowserVM.Event.UpsertTab).id,
            url = event.url,
            title = event.title,
            favicon = event.favicon,
        )
    }
}
