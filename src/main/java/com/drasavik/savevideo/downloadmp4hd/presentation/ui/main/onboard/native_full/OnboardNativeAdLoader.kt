/*
 * Requests the native ad for the first onboarding page by collecting the ad cache's flow inside
 * the caller's scope, passing the host fragment's activity, an ad layout and the localized next
 * label; the block given to launchCollect is empty.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full

import com.android.ntduc.extensions.launchCollect
import com.core.adslib.sdk.cache.AdCacheManager
import com.drasavik.savevideo.downloadmp4hd.R
import kotlinx.coroutines.CoroutineScope

class OnboardNativeAdLoader(
    private val fragment: ChildOnboardNativeFullFragment1
) {
    fun load(scope: CoroutineScope) {
        scope.launchCollect(
            AdCacheManager.showNativeAd(
                fragment.requireActivity(),
                "PLACEMENT_ONBOARD_NATIVE_AD_1",
                emptyList(),
                R.layout.layout_native_ad_onboard,
                fragment.getString(R.string.next)
            )
        ) { }
    }
}
