/*
 * Starts two ad collections in the given scope. One takes the fragment's nativeAdView flow and the
 * other takes a banner flow for the onboarding placement, built with a list holding the main
 * banner placement. Both go to OnboardFragmentAdFlowCollector, which is told them apart by index 0
 * and 1.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.normal

import com.android.ntduc.extensions.launchCollect
import com.core.adslib.sdk.cache.AdCacheManager
import kotlinx.coroutines.CoroutineScope

internal class OnboardAdsCollector(
    private val scope: CoroutineScope,
    private val fragment: OnboardFragment,
) {
    fun collect() {
        launchCollect(scope, fragment.nativeAdView, OnboardFragmentAdFlowCollector(fragment, 0))
        launchCollect(
            scope,
            AdCacheManager.showBannerAd(
                "PLACEMENT_ONBOARD_BANNER_AD",
                listOf("PLACEMENT_MAIN_BANNER_AD"),
            ),
            OnboardFragmentAdFlowCollector(fragment, 1),
        )
    }
}
