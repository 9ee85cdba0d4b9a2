/*
 * Reacts to each home UiState. Loading opens a loading dialog, and Success and Error close it.
 * Success then sends the analysed items to download, and Error falls back to opening the failed
 * URL in the browser.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home

import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download_selected_dialog.DownloadSelectedDialog
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home.dialog.LoadingDialog
import kotlinx.coroutines.flow.FlowCollector

class HomeUiStateCollector(
    val fragment: HomeFragment,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        value as HomeFragmentVM.UiState
        // ResetState is sent before the received state is handled, on every emission, including
        // None.
        fragment.viewModel.onEvent(HomeFragmentVM.Event.ResetState)
        when (value) {
            HomeFragmentVM.UiState.None -> {

            }
            is HomeFragmentVM.UiState.Loading -> {
                fragment.loadingDialog = LoadingDialog()
                fragment.loadingDialog?.show(fragment.childFragmentManager)
            }
            is HomeFragmentVM.UiState.Success -> {
                fragment.loadingDialog?.dismiss()
                // Clearing the reference means a later Success or Error finds null and skips
                // dismiss.
                fragment.loadingDialog = null
                fragment.binding.link.setText("")
                // Zero or one item goes straight to goToDownload, so an empty list is passed on
                // unchanged. Two or more items open a selection dialog, whose listener downloads
                // only the chosen items.
                if (value.list.size <= 1) {
                    fragment.goToDownload(value.list)
                } else {
                    val selectedDialog =
                        DownloadSelectedDialog.newInstance(value.list)
                    selectedDialog.setOnDownloadListener { list ->
                        fragment.goToDownload(list)
                    }
                    selectedDialog.show(fragment.childFragmentManager)
                }
            }
            is HomeFragmentVM.UiState.Error -> {
                fragment.loadingDialog?.dismiss()
                fragment.loadingDialog = null
                fragment.goToBrowser(value.urlError)
            }
        }
    }
}
