/*
 * Keeps process-wide caches of loaded banner, native and interstitial ads, each a MutableStateFlow
 * of a HashMap keyed by placement. The init methods return early for premium users, read one slot
 * of the remote flag array, and pass only the first configured ad unit id to the matching
 * BannerAdUtils, NativeAdUtils or InterstitialAdUtils initCache call. The show methods read these
 * maps. Banner and native ads are exposed as flows that re-run their mapping on each new map
 * value. showInter gates interstitials by premium status, editor counts, a shared time delay and
 * the flag array, and marks the cached entry as shown once the ad displays or fails to display.
 */
package com.core.adslib.sdk.cache

import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.core.adslib.sdk.AllAdsRevenueTracking
import com.core.adslib.sdk.BannerAdUtils
import com.core.adslib.sdk.InterstitialAdUtils
import com.core.adslib.sdk.NativeAdUtils
import com.core.adslib.sdk.OnAdsPopupListener
import com.core.adslib.sdk.common.AppsUserConfig
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.core.adslib.sdk.nonecopy.AdsUtils.getAdsTimeDelay
import com.core.adslib.sdk.nonecopy.AdsUtils.getBannerHomeAds
import com.core.adslib.sdk.nonecopy.AdsUtils.getBannerOtherAds
import com.core.adslib.sdk.nonecopy.AdsUtils.getCountEditor
import com.core.adslib.sdk.nonecopy.AdsUtils.getFlagAds
import com.core.adslib.sdk.nonecopy.AdsUtils.getNativeExitAds
import com.core.adslib.sdk.nonecopy.AdsUtils.getNativeOnboardingAds
import com.core.adslib.sdk.nonecopy.AdsUtils.getNativeOtherAds
import com.core.adslib.sdk.nonecopy.AdsUtils.getNativeTopHomeAds
import com.core.adslib.sdk.nonecopy.AdsUtils.getPopInAppAds
import com.core.adslib.sdk.nonecopy.AdsUtils.getPopInAppDetailAds
import com.core.adslib.sdk.nonecopy.AdsUtils.getPopInAppExitAds
import com.core.adslib.sdk.nonecopy.AdsUtils.isCheckCountClickAvailable
import com.core.adslib.sdk.nonecopy.AdsUtils.isPremium
import com.core.adslib.sdk.nonecopy.AdsUtils.remoteService
import com.core.adslib.sdk.openbeta.AppContext
import com.core.adslib.sdk.openbeta.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

object AdCacheManager {

    /**
     * Cached banners by placement; showBannerAd reads this map and may hand a banner cached for
     * one placement to another placement.
     */
    val listBannerAd = MutableStateFlow(hashMapOf<String, AdCache<AdView>>())
    val listNativeAd = MutableStateFlow(hashMapOf<String, AdCache<NativeAd>>())
    val listInterAd = MutableStateFlow(hashMapOf<String, AdCache<InterstitialAd>>())

    /**
     * Whether the native ad of the placement last passed to initNativeExitHome is cached.
     */
    private var placementExitHome: String? = null
    /**
     * Recomputed on each map emission using the field's value at that moment; until
     * initNativeExitHome stores a placement the key is null, so this yields false.
     */
    val nativeExitHomeState: Flow<Boolean> = listNativeAd.map { it.containsKey(placementExitHome) }

    /**
     * Exposed to Java as a plain static field instead of getter and setter methods.
     */
    @JvmField
    var isClickAdGoToMain: Boolean = false

    /**
     * In-memory count of showInter calls that got past the early checks; it restarts at zero with
     * the process and drives the every-Nth-call rule.
     */
    private var countEditor = 0

    /**
     * Returns false for premium users; otherwise returns whether flag slot 0 equals 1. slice(0..0)
     * keeps only the first unit id and throws IndexOutOfBoundsException when the list is empty, so
     * at least one id must be configured.
     */
    fun initBannerHome(
        activity: FragmentActivity,
        placement: String,
        container: ViewGroup,
    ): Boolean {
        if (isPremium(activity)) return false
        val flagAds = getFlagAds(activity)
        val isAdsEnable = flagAds[0] == 1
        if (isAdsEnable) {
            val list = getBannerHomeAds(activity).slice(0..0)
            BannerAdUtils(activity).initCache(placement, container, list)
        }
        return isAdsEnable
    }

    /**
     * Same flow as initBannerHome, but it is gated by flag slot 1 and uses the other-screens
     * banner ids.
     */
    fun initBannerOther(
        activity: FragmentActivity,
        placement: String,
        container: ViewGroup,
    ): Boolean {
        if (isPremium(activity)) return false
        val flagAds = getFlagAds(activity)
        val isAdsEnable = flagAds[1] == 1
        if (isAdsEnable) {
            val list = getBannerOtherAds(activity).slice(0..0)
            BannerAdUtils(activity).initCache(placement, container, list)
        }
        return isAdsEnable
    }

    /**
     * Gated by flag slot 1 like initBannerOther, but it takes ids from the home banner list. It
     * passes isTop on to initCache, and when AdsUtils.isTest is set a fixed unit id replaces the
     * configured one.
     */
    fun initBannerCollapsible(
        activity: FragmentActivity,
        placement: String,
        container: ViewGroup,
        isTop: Boolean,
    ): Boolean {
        if (isPremium(activity)) return false
        val flagAds = getFlagAds(activity)
        val isAdsEnable = flagAds[1] == 1
        if (isAdsEnable) {
            val list = getBannerHomeAds(activity).slice(0..0)
            val listReal = if (AdsUtils.isTest) listOf("ca-app-pub-3940256099942544/2934735716") else list
            BannerAdUtils(activity).initCache(placement, container, listReal, isTop)
        }
        return isAdsEnable
    }

    /**
     * Gated by flag slot 4; the return value tells the caller whether a native ad was requested at
     * all.
     */
    fun initNativeOnboarding(
        activity: FragmentActivity,
        placement: String,
        isFullScreen: Boolean = false,
    ): Boolean {
        if (isPremium(activity)) return false
        val flagAds = getFlagAds(activity)
        val isAdsEnable = flagAds[4] == 1
        if (isAdsEnable) {
            val list = getNativeOnboardingAds(activity).slice(0..0)
            NativeAdUtils(activity).initCache(list, placement, isFullScreen)
        }
        return isAdsEnable
    }

    /**
     * Gated by flag slot 3 with the top-home native ids.
     */
    fun initNativeTopHome(
        activity: FragmentActivity,
        placement: String,
        isFullScreen: Boolean = false,
    ): Boolean {
        if (isPremium(activity)) return false
        val flagAds = getFlagAds(activity)
        val isAdsEnable = flagAds[3] == 1
        if (isAdsEnable) {
            val list = getNativeTopHomeAds(activity).slice(0..0)
            NativeAdUtils(activity).initCache(list, placement, isFullScreen)
        }
        return isAdsEnable
    }

    /**
     * Uses the same flag slot 4 and the same onboarding id list as initNativeOnboarding; only the
     * placement key differs.
     */
    fun initNativeBottomHome(
        activity: FragmentActivity,
        placement: String,
        isFullScreen: Boolean = false,
    ): Boolean {
        if (isPremium(activity)) return false
        val flagAds = getFlagAds(activity)
        val isAdsEnable = flagAds[4] == 1
        if (isAdsEnable) {
            val list = getNativeOnboardingAds(activity).slice(0..0)
            NativeAdUtils(activity).initCache(list, placement, isFullScreen)
        }
        return isAdsEnable
    }

    fun initNativeExitHome(
        activity: FragmentActivity,
        placement: String,
        isFullScreen: Boolean = false,
    ): Boolean {
        if (isPremium(activity)) return false
        // Stored before the flag check, so nativeExitHomeState follows this placement even when
        // the flag disables the request.
        placementExitHome = placement
        val flagAds = getFlagAds(activity)
        val isAdsEnable = flagAds[6] == 1
        if (isAdsEnable) {
            val list = getNativeExitAds(activity).slice(0..0)
            NativeAdUtils(activity).initCache(list, placement, isFullScreen)
        }
        return isAdsEnable
    }

    /**
     * Gated by flag slot 5 with the other-screens native ids.
     */
    fun initNativeOther(
        activity: FragmentActivity,
        placement: String,
        isFullScreen: Boolean = false,
    ): Boolean {
        if (isPremium(activity)) return false
        val flagAds = getFlagAds(activity)
        val isAdsEnable = flagAds[5] == 1
        if (isAdsEnable) {
            val list = getNativeOtherAds(activity).slice(0..0)
            NativeAdUtils(activity).initCache(list, placement, isFullScreen)
        }
        return isAdsEnable
    }

    /**
     * Assigns fresh empty maps, so every observer gets an empty map; after this, showBannerAd
     * emits null.
     */
    fun clearAll() {
        listBannerAd.value = hashMapOf()
        listNativeAd.value = hashMapOf()
        listInterAd.value = hashMapOf()
    }

    /**
     * Unlike the other init methods this returns nothing. remoteService picks the id list (1
     * popup, 2 exit, 3 detail, anything else popup), and only its first id is kept.
     */
    fun initInterHome(activity: FragmentActivity, placement: String) {
        if (isPremium(activity)) return
        val serviceType = remoteService(activity)
        val list: List<String> = when (serviceType) {
            1 -> getPopInAppAds(activity)
            2 -> getPopInAppExitAds(activity)
            3 -> getPopInAppDetailAds(activity)
            else -> getPopInAppAds(activity)
        }.slice(0..0)

        val flagAds = getFlagAds(activity)
        // Flag slot 8 enables interstitials for the values 1, 3 or 4; for example 2 or 0 disable
        // them.
        val isAdsEnable = flagAds[8] == 1 || flagAds[8] == 3 || flagAds[8] == 4

        if (isAdsEnable) {
            InterstitialAdUtils(activity).initCache(list, placement)
        }
    }

    /**
     * Forwards one paid event to the revenue tracker with the loaded adapter's response info, the
     * format label and the ad unit id.
     */
    private fun trackInterRevenue(activity: FragmentActivity, ad: InterstitialAd, adValue: AdValue) {
        Log.d("InterstitialAdUtils", "Revenue")
        AllAdsRevenueTracking.setRevenueAdmobEvent(
            activity,
            ad.responseInfo.loadedAdapterResponseInfo,
            adValue,
            "INTERSTITIAL",
            ad.getAdUnitId()
        )
    }

    /**
     * Every path that shows no ad calls listener.onAdsClose at once. When an ad is shown,
     * onAdsClose comes later from the dismiss or show-failure callback, so callers should continue
     * their flow inside onAdsClose.
     */
    fun showInter(
        activity: FragmentActivity,
        placement: String,
        listener: OnAdsPopupListener,
    ) {
        if (isPremium(activity)) {
            listener.onAdsClose()
            return
        }

        val count: Int = getCountEditor(activity)
        // An editor count of 0 turns interstitials off entirely.
        if (count == 0) {
            listener.onAdsClose()
            return
        }
        if (!isCheckCountClickAvailable(activity)) {
            listener.onAdsClose()
            return
        }

        // An interstitial is shown only once every `check` calls, with at least 3 between them
        var check = getCountEditor(activity)
        if (check < 3) {
            check = 3
        }

        // With check = 3, countEditor values 0, 3, 6 pass and 1, 2, 4, 5 are skipped. countEditor
        // starts at 0, so the first eligible call after launch passes.
        val isFullLimitEditorToShowAd = countEditor % check == 0
        // The delay setting is in seconds and is compared with AppOpenManager.lastTimeShowAds, a
        // timestamp that the dismiss and shown callbacks below also set.
        val isFullTimeDelay =
            System.currentTimeMillis() - AppOpenManager.lastTimeShowAds >= getAdsTimeDelay(
                AppContext.get().context
            ) * 1000L

        if (!isFullLimitEditorToShowAd) {
            countEditor++
            listener.onAdsClose()
            return
        }
        // The counter advances before the delay and flag checks, so a passing slot that is then
        // blocked by the delay is used up; the next chance comes check calls later.
        countEditor++

        if (!isFullTimeDelay) {
            listener.onAdsClose()
            return
        }

        val flagAds = getFlagAds(activity)
        val isAdsEnable = flagAds[8] == 1 || flagAds[8] == 3 || flagAds[8] == 4

        if (!isAdsEnable) {
            listener.onAdsClose()
            return
        }

        // At most one entry can match because map keys are unique; an entry already marked shown
        // is ignored until the cache holds a new one.
        val listCache = listInterAd.value.filter {
            val isPlacement = placement == it.key
            val isShow = it.value.isShowed
            isPlacement && !isShow
        }

        val adsReady = listCache.values.firstOrNull()?.adView

        if (adsReady == null) {
            listener.onAdsClose()
            return
        }

        // The callbacks are attached on each show, replacing any set by an earlier call on the
        // same ad object.
        adsReady.fullScreenContentCallback = object : FullScreenContentCallback() {
            // Increments the popup click counter in the stored user properties and saves them;
            // nothing happens if there are no properties or no userAd.
            override fun onAdClicked() {
                super.onAdClicked()
                AppsUserConfig.getUserProperties()?.let { prop ->
                    val userAd = prop.userAd
                    if (userAd != null) {
                        userAd.count_click_popup++
                        prop.userAd = userAd
                        AppsUserConfig.setAppUserConfig(prop)
                    }
                }
            }

            // Clears the showing flag and restarts the delay timer before notifying the listener,
            // so any later showInter call measures the delay from the dismissal.
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                AppOpenManager.isIntertialAdsShowing = false
                AppOpenManager.lastTimeShowAds = System.currentTimeMillis()
                listener.onAdsClose()
                listener.onReloadPopupAds()
            }

            // Marks the entry shown even though it never displayed, so showInter will not retry
            // this ad for the placement.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                listener.onAdsClose()
                listener.onReloadPopupAds()

                // Copies into a new HashMap and assigns it back, so the StateFlow receives a new
                // map value.
                val map = listInterAd.value.toMap(HashMap())
                map[placement]?.let {
                    it.isShowed = true
                    map[placement] = it
                    listInterAd.value = map
                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
                AppsUserConfig.getUserProperties()?.let { prop ->
                    val userAd = prop.userAd
                    if (userAd != null) {
                        userAd.ad_impression_popup++
                        prop.userAd = userAd
                        AppsUserConfig.setAppUserConfig(prop)
                    }
                }
            }

            // Marks the ad as showing and stamps the delay timer at display time; the dismiss
            // callback stamps it again later.
            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                AppOpenManager.isIntertialAdsShowing = true
                AppOpenManager.lastTimeShowAds = System.currentTimeMillis()
                listener.onAdOpened()

                val map = listInterAd.value.toMap(HashMap())
                map[placement]?.let {
                    it.isShowed = true
                    map[placement] = it
                    listInterAd.value = map
                }
            }
        }
        // Revenue events are reported through trackInterRevenue, which captures this activity.
        adsReady.onPaidEventListener = OnPaidEventListener { adValue ->
            trackInterRevenue(activity, adsReady, adValue)
        }

        adsReady.show(activity)
    }

    /**
     * Emits the banner cached for the placement. Otherwise it emits the first banner whose key is
     * not in placementIgnore; HashMap order is unspecified, so which fallback is chosen is
     * arbitrary.
     */
    fun showBannerAd(placement: String, placementIgnore: List<String>): Flow<AdView?> {
        return listBannerAd.mapLatest { listCache ->
            val ad = listCache[placement]?.adView

            val adView = if (ad != null) {
                ad
            } else {
                val listCacheNew = listCache.filter {
                    val isIgnore = placementIgnore.contains(it.key)
                    !isIgnore
                }
                // Returns null from the lambda, so the flow emits null when no usable banner
                // remains.
                listCacheNew.values.firstOrNull()?.adView ?: return@mapLatest null
            }
            // Detaches the view from its previous container so it can be added elsewhere. If it
            // has no parent, the cast throws and the catch only logs it, so the view is still
            // returned.
            try {
                (adView.parent as ViewGroup).removeView(adView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            adView
        }
    }

    /**
     * mapLatest cancels any load still running when a new native map arrives, and runs
     * NativeAdViewLoader.load on the latest map with these arguments.
     */
    fun showNativeAd(
        activity: FragmentActivity,
        placement: String,
        placementIgnore: List<String>,
        layoutResourceGoogleId: Int,
        textCTA: String? = null,
    ): Flow<NativeAdView?> = listNativeAd.mapLatest(
        NativeAdViewLoader(
            placement,
            activity,
            layoutResourceGoogleId,
            textCTA,
            placementIgnore
        )::load
    )

    /**
     * Same flow as showNativeAd, but SimpleNativeAdViewLoader receives no ignore list, only this
     * placement.
     */
    fun showOnlyNativeAd(
        activity: FragmentActivity,
        placement: String,
        layoutResourceGoogleId: Int,
        textCTA: String? = null,
    ): Flow<NativeAdView?> = listNativeAd.mapLatest(
        SimpleNativeAdViewLoader(
            placement,
            activity,
            layoutResourceGoogleId,
            textCTA
        )::load
    )

}
