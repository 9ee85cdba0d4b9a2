/*
 * Loads AdMob native ads for one FragmentActivity, either rendering each ad into a container at
 * once or storing it in the per-placement map in AdCacheManager. Both paths take an ordered list
 * of ad unit ids and, after each load failure, retry with the rest of the list until it is empty
 * or starts with an empty id. Every loaded ad reports paid events to revenue tracking. Clicks and
 * impressions bump counters in the user properties and save them. The ad that is shown at once is
 * kept in a field, so the previous one is destroyed when it is replaced and the current one when
 * the activity is destroyed.
 */
package com.core.adslib.sdk

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.core.adslib.sdk.admob.OnNativeAdLoadedListener
import com.core.adslib.sdk.cache.AdCache
import com.core.adslib.sdk.cache.AdCacheManager
import com.core.adslib.sdk.common.AppsUserConfig
import com.core.adslib.sdk.common.properties.local.UserProperties
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.google.android.adslib.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdUtils(private val activity: FragmentActivity) {
    /**
     * Read once, at construction; every click and impression handler mutates this same object and
     * writes it back with setAppUserConfig, so the counts accumulate on this one snapshot.
     */
    private val userProperties: UserProperties = AppsUserConfig.getUserProperties()
    /**
     * Holds only the ad from the direct display path; ads stored in the cache are not tracked here
     * and this class never destroys them.
     */
    private var nativeAd: NativeAd? = null

    init {
        // Ties the shown ad to the activity's lifetime: on ON_DESTROY it is destroyed and cleared,
        // so the field holds no ad once the screen is gone.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                nativeAd?.destroy()
                nativeAd = null
            }
        })
    }

    /**
     * Loads a native ad with the first id of [idAds] and shows it in [adContainerView];
     * on failure the next id is tried.
     */
    private fun initAdWithId(
        adContainerView: FrameLayout?,
        idAds: List<String>,
        layoutResourceGoogleId: Int,
        listener: OnNativeAdLoadedListener?,
        isFullScreen: Boolean = false
    ) {
        // An empty list ends the fallback chain: with ids [a, b], a failure on a retries with [b],
        // a failure on b calls again with [] and stops here.
        if (idAds.isEmpty())
            return
        val adId = idAds.first()
        // An empty id also ends the chain, so any ids listed after it are never tried.
        if (adId.isEmpty()) return
        // Runs when an ad arrives; the ad this instance showed before is destroyed before the new
        // one takes its place.
        val builder = AdLoader.Builder(activity, adId).forNativeAd { ad: NativeAd ->
            if (nativeAd != null) {
                nativeAd!!.destroy()
            }
            nativeAd = ad

            // Each paid event is reported with the id that actually filled, which can be a later
            // fallback id rather than the first id of the caller's list.
            ad.setOnPaidEventListener { adValue ->
                AllAdsRevenueTracking.setRevenueAdmobEvent(
                    activity,
                    ad.responseInfo!!.loadedAdapterResponseInfo,
                    adValue,
                    "NATIVE",
                    adId
                )
            }
            // Inflated without a parent; the root of the layout must be a NativeAdView or the cast
            // throws.
            val adView =
                activity.layoutInflater.inflate(
                    layoutResourceGoogleId,
                    null
                ) as NativeAdView

            // This method sets the text, images and the native ad, etc into the ad
            // view.
            populateUnifiedNativeAdView(ad, adView)
            // Removes whatever the container showed, such as an earlier ad, before adding the new
            // view; with a null container the ad still loads and the listener still gets the view.
            adContainerView?.removeAllViews()
            adContainerView?.addView(adView)
            if (listener != null) {
                // Exceptions from the listener are caught and printed, so they do not escape the
                // ad load callback.
                try {
                    listener.onNativeAdLoaded(adView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        val videoOptions =
            VideoOptions.Builder()
                .setStartMuted(true)
                .build()

        val adOptionsBuilder = NativeAdOptions.Builder()

        // Full-screen requests accept any media aspect ratio; otherwise the SDK's default applies.
        // Video starts muted in both cases.
        if (isFullScreen) {
            adOptionsBuilder.setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
        }
        adOptionsBuilder.setVideoOptions(videoOptions)

        val adOptions = adOptionsBuilder.build()

        builder.withNativeAdOptions(adOptions)
        val adLoader: AdLoader = builder.withAdListener(object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                // A click updates the click record through AdsUtils, raises the native click count
                // and sets isClickAdGoToMain.
                AdsUtils.updateClickAds(activity)
                userProperties.userAd.count_click_native++
                AppsUserConfig.setAppUserConfig(userProperties)
                AdCacheManager.isClickAdGoToMain = true
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                // Retries with the first id dropped, keeping the same container, layout and
                // listener; the recursion is bounded by the list size.
                initAdWithId(
                    adContainerView,
                    idAds.drop(1),
                    layoutResourceGoogleId,
                    listener,
                    isFullScreen
                )
            }

            override fun onAdImpression() {
                super.onAdImpression()
                // Each impression raises the native impression count and saves the properties.
                userProperties.userAd.ad_impression_native++
                AppsUserConfig.setAppUserConfig(userProperties)
            }
        }).build()
        adLoader.loadAd(AdsUtils.getDefaultAdRequest(activity))
    }

    /**
     * Cache path: loads an ad and stores it under placement in AdCacheManager.listNativeAd instead
     * of showing it.
     */
    private fun initCacheAdWithId(
        idAds: List<String>,
        placement: String,
        isFullScreen: Boolean = false
    ) {
        if (idAds.isEmpty())
            return
        val adId = idAds.first()
        if (adId.isEmpty()) return
        val tempListNativeCache =
            AdCacheManager.listNativeAd.value ?: hashMapOf<String, AdCache<NativeAd>>()
        // A placement with no entry, or with an entry already marked shown, lets a new load begin;
        // the new ad then overwrites that entry.
        val native = tempListNativeCache[placement]
        // A cached ad that has not been shown yet is still usable
        if (native != null && !native.isShowed) return

        // Shared by the load callback and the click handler, so a click flags the entry made for
        // this loader's ad even if the placement's entry has been replaced since.
        var cachedEntry: AdCache<NativeAd>? = null
        val builder = AdLoader.Builder(activity, adId).forNativeAd { ad: NativeAd ->
            Log.d("NativeAdUtils", "LOADED")
            ad.setOnPaidEventListener { adValue: AdValue ->
                Log.d("NativeAdUtils", "Revenue")
                AllAdsRevenueTracking.setRevenueAdmobEvent(
                    activity,
                    ad.responseInfo!!.loadedAdapterResponseInfo,
                    adValue,
                    "NATIVE",
                    adId
                )
            }
            // The map is read again at load time rather than reusing the one read at the start, so
            // entries written in between are kept. The placement gets a fresh AdCache, recorded in
            // cachedEntry, and the map is set back as the value.
            val tempListNative =
                AdCacheManager.listNativeAd.value ?: hashMapOf<String, AdCache<NativeAd>>()
            tempListNative[placement] = AdCache(ad).also { cachedEntry = it }
            AdCacheManager.listNativeAd.value = tempListNative
        }
        val videoOptions =
            VideoOptions.Builder()
                .setStartMuted(true)
                .build()

        val adOptionsBuilder = NativeAdOptions.Builder()

        if (isFullScreen) {
            adOptionsBuilder.setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
        }
        adOptionsBuilder.setVideoOptions(videoOptions)

        val adOptions = adOptionsBuilder.build()

        builder.withNativeAdOptions(adOptions)
        val adLoader: AdLoader = builder.withAdListener(object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                Log.d("NativeAdUtils", "CLICKED")
                AdsUtils.updateClickAds(activity)
                userProperties.userAd.count_click_native++
                AppsUserConfig.setAppUserConfig(userProperties)
                val tempListNative =
                    AdCacheManager.listNativeAd.value ?: hashMapOf<String, AdCache<NativeAd>>()
                // The flag goes on the entry created for the ad that was clicked.
                val ad = cachedEntry
                ad?.let {
                    it.isClicked = true
                    // The map is reassigned only when the placement still holds this exact entry
                    // (identity check); if a newer ad replaced it, only the old entry's isClicked
                    // changes.
                    if (tempListNative[placement] === it) {
                        AdCacheManager.listNativeAd.value = tempListNative
                    }
                }
                AdCacheManager.isClickAdGoToMain = true
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d("NativeAdUtils", "ERROR: (${idAds.size}) ${loadAdError.message}")
                // Same fallback as the direct path: the failing id is dropped and the remaining
                // ids are tried for the same placement.
                initCacheAdWithId(idAds.drop(1), placement, isFullScreen)
            }

            override fun onAdImpression() {
                super.onAdImpression()
                Log.d("NativeAdUtils", "IMPRESSION")
                userProperties.userAd.ad_impression_native++
                AppsUserConfig.setAppUserConfig(userProperties)
                val tempListNative =
                    AdCacheManager.listNativeAd.value ?: hashMapOf<String, AdCache<NativeAd>>()
                // Marks whatever entry is under placement as shown, which lets the next initCache
                // for that placement start a new load.
                val ad = tempListNative[placement]
                ad?.let {
                    it.isShowed = true
                    tempListNative[placement] = it
                    AdCacheManager.listNativeAd.value = tempListNative
                }
            }
        }).build()
        val request = AdsUtils.getDefaultAdRequest(activity)
        Log.d("NativeAdUtils", "LOADING")
        adLoader.loadAd(request)
    }

    /**
     * Entry point for immediate display; without a network connection nothing loads and the
     * listener is never called.
     */
    fun init(
        idAds: List<String>, adContainerView: FrameLayout?,
        layoutResourceGoogleId: Int,
        listener: OnNativeAdLoadedListener? = null,
        isFullScreen: Boolean = false
    ) {
        if (!NetworkUtil.isNetworkConnect(activity)) {
            return
        }
        initAdWithId(
            adContainerView,
            idAds,
            layoutResourceGoogleId,
            listener,
            isFullScreen
        )
    }

    /**
     * Entry point for filling the cache; without a network connection the placement's entry is
     * left unchanged.
     */
    fun initCache(idAds: List<String>, placement: String, isFullScreen: Boolean = false) {
        if (!NetworkUtil.isNetworkConnect(activity)) {
            return
        }
        initCacheAdWithId(idAds, placement, isFullScreen)
    }

    /**
     * Lives in the companion, so no instance is needed; the direct path here never passes textCTA.
     */
    companion object {
        /**
         * Populates a [NativeAdView] object with data from a given
         * [NativeAd].
         *
         * @param nativeAd the object containing the ad's assets
         * @param adView the view to be populated
         * @param textCTA text for the call-to-action view instead of the ad's own
         */
        fun populateUnifiedNativeAdView(
            nativeAd: NativeAd,
            adView: NativeAdView,
            textCTA: String? = null
        ) {
            // Set the media view.
            adView.mediaView = adView.findViewById<View>(R.id.ad_media) as MediaView

            // Set other ad assets.
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            // The layout must also contain ad_media, ad_headline, ad_body, ad_call_to_action and
            // ad_app_icon; the visibility updates below use !! on these views, so a missing id
            // throws.
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
            // check before trying to display them.
            if (nativeAd.headline == null) {
                // A missing headline becomes INVISIBLE, so it still keeps its space in the layout.
                adView.headlineView!!.visibility = View.INVISIBLE
            } else {
                adView.headlineView!!.visibility = View.VISIBLE
                (adView.headlineView as TextView).text = nativeAd.headline
            }
            if (nativeAd.mediaContent == null) {
                adView.mediaView!!.visibility = View.INVISIBLE
            } else {
                adView.mediaView!!.visibility = View.VISIBLE
                adView.mediaView!!.mediaContent = nativeAd.mediaContent
            }

            if (nativeAd.body == null) {
                adView.bodyView!!.visibility = View.INVISIBLE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }

            // textCTA takes precedence over the ad's own call to action; for example, textCTA =
            // "Open" shows "Open" even when the ad supplies no call to action.
            if (textCTA != null) {
                adView.callToActionView!!.visibility = View.VISIBLE
                (adView.callToActionView as TextView).text = textCTA
            } else if (nativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                adView.callToActionView!!.visibility = View.VISIBLE
                (adView.callToActionView as TextView).text = nativeAd.callToAction
            }
            if (nativeAd.icon == null) {
                // A missing icon becomes GONE, unlike the other assets, which become INVISIBLE and
                // keep their space.
                adView.iconView!!.visibility = View.GONE
            } else {
                (adView.iconView as ImageView).setImageDrawable(
                    nativeAd.icon!!.drawable
                )
                adView.iconView!!.visibility = View.VISIBLE
            }

            // Called last, after every asset view is assigned and filled, so the ad is bound to
            // the finished view.
            adView.setNativeAd(nativeAd)
        }
    }

}
