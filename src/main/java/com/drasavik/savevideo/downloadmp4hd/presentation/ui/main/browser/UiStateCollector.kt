/*
 * Shows the loading view while the view model reports Loading and hides it on Success or Error. In
 * those two cases it also clears reload's refreshing flag, so it ends whether the page loaded or
 * failed. Loading leaves that flag untouched.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser

import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(private val fragment: BrowserFragment) :
    FlowCollector<BrowserFragmentVM.UiState> {
    override suspend fun emit(value: BrowserFragmentVM.UiState) {
        with(fragment.binding) {
            when (value) {
                is BrowserFragmentVM.UiState.Loading -> {
                    loading.visible()
                }

                is BrowserFragmentVM.UiState.Success -> {
                    loading.gone()
                    reload.isRefreshing = false
                }

                is BrowserFragmentVM.UiState.Error -> {
                    loading.gone()
                    reload.isRefreshing = false
                }
            }
        }
    }
}
