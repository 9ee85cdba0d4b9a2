/*
 * Moves a native ad view into its container each time the flow emits a pair; a null emission is
 * ignored.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download

import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class NativeAdCollector(private val scope: CoroutineScope, private val type: Int) : FlowCollector<Pair<FrameLayout, NativeAdView>?> {
    override suspend fun emit(value: Pair<FrameLayout, NativeAdView>?) {
        val layoutAd = value?.first ?: return
        val adView = value.second
        try {
            val parent = adView.parent
            // A view can have only one parent, so the ad view is detached from any earlier
            // container before it is added here.
            if (parent != null) (parent as ViewGroup).removeView(adView)
        } catch (ignored: Throwable) {
        }
        layoutAd.removeAllViews()
        layoutAd.addView(adView)
    }
}
