/*
 * Puts the cached native ad for the second onboarding native placement onto the fragment's page.
 * showAd collects, in the given scope, the flow from AdCacheManager.showNativeAd, built from the
 * activity, the placement key, an empty list, a full-screen layout and the "next" label. Each
 * non-null view emitted replaces every child of the binding root.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full

import android.view.ViewGroup
import com.android.ntduc.extensions.launchCollect
import com.core.adslib.sdk.cache.AdCacheManager
import com.drasavik.savevideo.downloadmp4hd.R
import kotlinx.coroutines.CoroutineScope

internal class NativeAd2Collector(
    private val scope: CoroutineScope,
    private val fragment: ChildOnboardNativeFullFragment2,
) {
    fun showAd() {
        // requireActivity throws when the fragment is not attached, so showAd must run while it is
        // attached.
        val context = fragment.requireActivity()
        launchCollect(
            scope,
            AdCacheManager.showNativeAd(
                context,
                "PLACEMENT_ONBOARD_NATIVE_AD_2",
                emptyList(),
                R.layout.layout_adsnative_google_full_screen,
                fragment.getString(R.string.next),
            ),
        ) { adView ->
            // A shown ad keeps this page on screen; without one the page is passed on resume.
            if (adView != null) {
                fragment.isNext = false
                (fragment.binding.root as ViewGroup).removeAllViews()
                (fragment.binding.root as ViewGroup).addView(adView)
            }
        }
    }
}
