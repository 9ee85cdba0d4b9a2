/*
 * Builds a NativeAdView from a NativeAd held in a shared cache map by inflating the given layout,
 * filling it through NativeAdUtils and returning it. The entry under cacheKey is used first.
 * Otherwise an entry whose key is not in excludedKeys is taken, preferring one not yet clicked,
 * then one not yet shown. The result is null when no entry qualifies.
 */
package com.core.adslib.sdk.cache

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.core.adslib.sdk.NativeAdUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdViewLoader(
    private val cacheKey: String,
    private val activity: FragmentActivity,
    private val layoutResId: Int,
    private val adTemplate: String?,
    private val excludedKeys: List<String>
) {
    fun load(cacheMap: HashMap<String, AdCache<NativeAd>>): NativeAdView? {
        val cachedAd = cacheMap[cacheKey]?.adView
        if (cachedAd != null) {
            // Inflating with a null root normally leaves the view without a parent.
            val adView = activity.layoutInflater.inflate(layoutResId, null) as NativeAdView
            NativeAdUtils.populateUnifiedNativeAdView(cachedAd, adView, adTemplate)
            // With no parent the cast fails, and the exception is caught and printed, so the
            // populated view is still returned.
            try {
                (adView.parent as ViewGroup).removeView(adView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return adView
        }

        // Fall back to another cached ad outside the excluded keys: first one not clicked yet, then one not shown yet
        val alternativeCache =
            cacheMap.filterKeys { !excludedKeys.contains(it) }.values.firstOrNull { !it.isClicked }?.adView
                ?: cacheMap.filterKeys { !excludedKeys.contains(it) }.values.firstOrNull { !it.isShowed }?.adView

        return alternativeCache?.let {
            val adView = activity.layoutInflater.inflate(layoutResId, null) as NativeAdView
            NativeAdUtils.populateUnifiedNativeAdView(it, adView, adTemplate)
            try {
                (adView.parent as ViewGroup).removeView(adView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            adView
        }
    }
}
