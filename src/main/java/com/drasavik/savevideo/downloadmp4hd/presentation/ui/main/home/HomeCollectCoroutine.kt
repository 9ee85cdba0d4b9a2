/*
 * Starts one collection per home-screen flow in the given scope and sends each flow to a
 * collector. Keyboard visibility, the native ad, the tutorial type and the recent tabs share
 * HomeFlowCollector, told apart by branch numbers 0 to 3. The type and uiState flows have their
 * own collectors.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.home

import com.android.ntduc.extensions.launchCollect
import com.core.adslib.sdk.cache.AdCacheManager
import com.drasavik.savevideo.downloadmp4hd.R
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.homeCollectCoroutine(
    fragment: HomeFragment,
) {
    launchCollect(fragment.keyboardVM.isKeyboardShowing, HomeFlowCollector(fragment, 0))
    launchCollect(fragment.viewModel.type, HomeTypeCollector(fragment))
    launchCollect(
        AdCacheManager.showNativeAd(
            fragment.requireActivity(),
            "HOME_NATIVE_ADS",
            listOf(),
            R.layout.layout_native_ad_onboard_2_new
        ), HomeFlowCollector(fragment, 1)
    )
    launchCollect(fragment.viewModel.typeTutorial, HomeFlowCollector(fragment, 2))
    launchCollect(fragment.viewModel.uiState, HomeUiStateCollector(fragment))
    launchCollect(fragment.tabBrowserVM.listTabBrowser, HomeFlowCollector(fragment, 3))
}
