/*
 * Runs the view model's delete-all-tabs use case as a suspend action.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

class DeleteAllTabsAction(private val viewModel: TabBrowserVM) {
    suspend fun run() {
        viewModel.deleteAllTabItemUC()
    }
}
