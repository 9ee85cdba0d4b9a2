/*
 * Loads and shows AdMob interstitial ads for one FragmentActivity and reports each outcome to an
 * OnAdsPopupListener. The main path is init(), which loads one ad into publisherInterstitialAd,
 * then showInterstitialAds(), which shows it only if enough time has passed since
 * AppOpenManager.lastTimeShowAds. initCache() is a separate path that fills
 * AdCacheManager.listInterAd per placement, trying ad ids in order until one loads. The
 * isAdsLoading and isAdsLoaded flags control whether a load may start and whether an ad may be
 * shown. Show and dismiss callbacks update shared AppOpenManager state, and click and impression
 * counts are saved through AppsUserConfig.
 */
package com.core.adslib.sdk

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.core.adslib.sdk.cache.AdCache
import com.core.adslib.sdk.cache.AdCacheManager
import com.core.adslib.sdk.common.AppsUserConfig
import com.core.adslib.sdk.common.properties.local.UserProperties
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.core.adslib.sdk.openbeta.AppContext
import com.core.adslib.sdk.openbeta.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Registers itself as an observer of the activity's lifecycle, so onCreate resets the shared
 * showing flag.
 */
class InterstitialAdUtils(val activity: FragmentActivity) : DefaultLifecycleObserver {
    private var userProperties: UserProperties? = null
    private var popupId: String = ""
    /**
     * isAdsLoading and isAdsLoaded together stop loadInterstitialAd from sending a second request;
     * every show, dismiss or show-failure clears both so a later load can run.
     */
    private var isAdsLoading: Boolean = false
    private var isAdsLoaded: Boolean = false
    private var isShowedAds: Boolean = false
    internal var publisherInterstitialAd: InterstitialAd? = null

    private var onAdsListener: OnAdsPopupListener? = null
    /**
     * Only passed back through onAdFailedToLoad, so the listener can tell which kind of request
     * failed.
     */
    private var withAdType: Boolean = false

    init {
        activity.lifecycle.addObserver(this)
        userProperties = AppsUserConfig.getUserProperties()
    }

    private val fullScreenContentCallback: FullScreenContentCallback =
        object : FullScreenContentCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                // The click count is saved right away; if userProperties or its userAd is null,
                // nothing is counted.
                userProperties?.let { properties ->
                    properties.userAd?.let { userAd ->
                        userAd.count_click_popup++
                        properties.userAd = userAd
                        AppsUserConfig.setAppUserConfig(properties)
                    }
                }
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                // publisherInterstitialAd stays set, but with isAdsLoaded false
                // canShowInterstitialAd is false, so a used ad is not shown again.
                isShowedAds = false
                isAdsLoading = false
                isAdsLoaded = false

                AppOpenManager.isIntertialAdsShowing = false
                // The timestamp is also set on show, so the delay in isAllowShowAdsInapp counts
                // from the later of the two, the dismissal.
                AppOpenManager.lastTimeShowAds = System.currentTimeMillis()
                onAdsListener?.onAdsClose()
                // This class does not reload by itself; the listener decides whether to call init
                // again.
                onAdsListener?.onReloadPopupAds()
            }


            // Unlike dismissal, this path leaves the AppOpenManager flag and timestamp untouched.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                isShowedAds = false
                isAdsLoading = false
                isAdsLoaded = false
                onAdsListener?.onAdsClose()
                onAdsListener?.onReloadPopupAds()
            }

            override fun onAdImpression() {
                super.onAdImpression()
                userProperties?.let { properties ->
                    properties.userAd?.let { userAd ->
                        userAd.ad_impression_popup++
                        properties.userAd = userAd
                        AppsUserConfig.setAppUserConfig(properties)
                    }
                }

            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                isShowedAds = true
                isAdsLoading = false
                isAdsLoaded = false

                // Other code can read this shared flag to see that an interstitial is on screen.
                AppOpenManager.isIntertialAdsShowing = true
                AppOpenManager.lastTimeShowAds = System.currentTimeMillis()

                onAdsListener?.onAdOpened()
            }
        }

    internal fun initCacheAdWithId(idAds: List<String>, placement: String) {
        // An empty list ends the fallback chain started by onAdFailedToLoad.
        if (idAds.isNullOrEmpty()) return
        val adId = idAds.first()
        if (adId.isEmpty()) return
        // A missing map is treated as empty, so the first load for any placement proceeds.
        val cachedAd =
            (AdCacheManager.listInterAd.value ?: hashMapOf<String, AdCache<InterstitialAd>>())[placement]

        // A cached ad for this placement that has not been shown yet is reused
        if (cachedAd != null && !cachedAd.isShowed) return
        Log.d("InterstitialAdUtils", "LOADING")
        InterstitialAd.load(activity, adId, AdsUtils.getDefaultAdRequest(activity), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(adManagerInterstitialAd: InterstitialAd) {
                super.onAdLoaded(adManagerInterstitialAd)
                Log.d("InterstitialAdUtils", "LOADED")
                val listCache = (AdCacheManager.listInterAd.value ?: hashMapOf<String, AdCache<InterstitialAd>>())
                // Replaces any entry for this placement, including one already shown, with a fresh
                // unshown AdCache.
                listCache[placement] = AdCache(adManagerInterstitialAd)
                // The property is reassigned, so listInterAd holds the updated map even when it
                // started out null.
                AdCacheManager.listInterAd.value = listCache
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d("InterstitialAdUtils", "ERROR: (" + idAds.size + ") " + loadAdError.message)
                // Fallback example: ids [A, B, C]; A fails and [B, C] is tried, then [C], then []
                // returns. The logged size is the number of ids that remained.
                initCacheAdWithId(idAds.drop(1), placement)
            }
        })
    }

    private fun isAllowShowAdsInapp(): Boolean {
        // Example: a delay of 30 gives 30000 ms, and showing is allowed only when more than 30000
        // ms have passed since the last show or dismissal.
        val clickInterTimeDelay =
            System.currentTimeMillis() - AppOpenManager.lastTimeShowAds > AdsUtils.getAdsTimeDelay(
                AppContext.get().context
            ) * 1000
        return clickInterTimeDelay
    }


    fun init(popInAppId: String, withAdType: Boolean) {
        popupId = popInAppId
        this.withAdType = withAdType
        loadInterstitialAd()
    }

    fun initCache(idAds: List<String>, placement: String) {
        if (!NetworkUtil.isNetworkConnect(activity)) return
        initCacheAdWithId(idAds, placement)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        AppOpenManager.isIntertialAdsShowing = false
    }

    private fun loadInterstitialAd() {
        if (popupId.isEmpty())
            return
        // Does nothing when offline, while a request is in flight, or while a loaded ad has not
        // been shown yet.
        if (!NetworkUtil.isNetworkConnect(activity) || isAdsLoading || isAdsLoaded)
            return
        AppOpenManager.isIntertialAdsShowing = false
        isAdsLoading = true
        isAdsLoaded = false
        InterstitialAd.load(activity, popupId, AdsUtils.getDefaultAdRequest(activity), object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                Log.d("InterstitialAdUtils", "LOAD ERROR: $withAdType")
                isAdsLoading = false
                isAdsLoaded = false
                onAdsListener?.onAdFailedToLoad(withAdType)
            }

            override fun onAdLoaded(adManagerInterstitialAd: InterstitialAd) {
                super.onAdLoaded(adManagerInterstitialAd)
                isAdsLoading = false
                isAdsLoaded = true
                publisherInterstitialAd = adManagerInterstitialAd
                // The content callback is attached before the ad can be shown, so every state
                // change goes through fullScreenContentCallback.
                publisherInterstitialAd!!.fullScreenContentCallback =
                    fullScreenContentCallback
                // Paid events are reported with popupId as the placement and the adapter response
                // of this ad.
                publisherInterstitialAd!!.onPaidEventListener = OnPaidEventListener { adValue ->
                    AllAdsRevenueTracking.setRevenueAdmobEvent(
                        activity,
                        adManagerInterstitialAd.responseInfo.loadedAdapterResponseInfo,
                        adValue,
                        "INTERSTITIAL",
                        popupId
                    )
                }
                onAdsListener?.onAdLoaded()

            }
        })
    }

    private val canShowInterstitialAd: Boolean
        private get() = publisherInterstitialAd != null && isAdsLoaded

    fun showInterstitialAds(adsListener: OnAdsPopupListener) {
        // Within the delay window the caller gets only onAdsClose, not onReloadPopupAds, and the
        // stored listener is not replaced.
        if (!isAllowShowAdsInapp()) {
            adsListener.onAdsClose()
            return
        }
        onAdsListener = adsListener
        if (canShowInterstitialAd) {
            showAds()
        } else {
            adsListener.onAdsClose()
            adsListener.onReloadPopupAds()
        }
    }

    /**
     * The show is started on the Main dispatcher in a new scope; showInterstitialAds ignores the
     * returned Job.
     */
    private fun showAds(): Job = CoroutineScope(Dispatchers.Main).launch {
        publisherInterstitialAd?.show(activity)
    }
}
