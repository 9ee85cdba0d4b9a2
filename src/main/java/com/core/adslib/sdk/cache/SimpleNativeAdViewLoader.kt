/*
 * Inflates the layout and fills it with the NativeAd cached under cacheKey alone, returning the
 * view with no parent.
 */
package com.core.adslib.sdk.cache

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.core.adslib.sdk.NativeAdUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class SimpleNativeAdViewLoader(
    private val cacheKey: String,
    private val activity: FragmentActivity,
    private val layoutResId: Int,
    private val adTemplate: String?
) {
    /**
     * There is no fallback, unlike NativeAdViewLoader. Returns null when cacheKey is absent.
     */
    fun load(cacheMap: HashMap<String, AdCache<NativeAd>>): NativeAdView? {
        // Also returns null when the entry exists but holds a null adView.
        val nativeAd = cacheMap[cacheKey]?.adView ?: return null
        val adView = activity.layoutInflater.inflate(layoutResId, null) as NativeAdView
        NativeAdUtils.populateUnifiedNativeAdView(nativeAd, adView, adTemplate)
        // A parent-less view makes the cast throw; the exception is caught and printed, so the
        // view is still returned.
        try {
            (adView.parent as ViewGroup).removeView(adView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return adView
    }
}
