/*
 * Loads AdMob banner ads, trying a list of ad unit ids in order and moving to the next id whenever
 * a load fails. The init path puts the loaded AdView straight into the given container. The
 * initCache path stores it in AdCacheManager.listBannerAd under a placement key and destroys the
 * views of other placements. Both paths write the same adView field and attach near-identical
 * listeners: impressions and clicks update the saved user properties, paid events go to revenue
 * tracking, and for collapsible banners (non-null isTop) the container height follows the ad size.
 * The instance observes the activity lifecycle from construction and, on destroy, frees its last
 * view unless the cache map still holds that exact instance.
 */
package com.core.adslib.sdk

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.ViewGroup
import android.view.ViewParent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.core.adslib.sdk.cache.AdCache
import com.core.adslib.sdk.cache.AdCacheManager
import com.core.adslib.sdk.common.AppsUserConfig
import com.core.adslib.sdk.common.properties.local.UserProperties
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.google.android.adslib.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdUtils(private val activity: FragmentActivity): DefaultLifecycleObserver {
    private val userProperties: UserProperties = AppsUserConfig.getUserProperties()


    /**
     * Reassigned at the start of every attempt, including fallback attempts, so it refers to the
     * view most recently created; when an id list runs out it still refers to the last view tried.
     */
    private var adView: AdView? =
        null

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        val view = adView ?: return
        // Identity comparison (===) looks for this exact AdView instance among the cached entries;
        // a view stored there is left for the cache to manage.
        if (AdCacheManager.listBannerAd.value.values.none { it.adView === view }) view.destroy()
    }

    /**
     * Converts the container width from pixels to dp for the anchored adaptive size, e.g. 1080 px
     * at density 2.75 gives 392 dp after truncation.
     */
    private fun getAdSize(
        activity: Activity,
        adContainerView: ViewGroup
    ): AdSize {
        val display: Display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density: Float = outMetrics.density
        var widthPixels: Float = adContainerView.width.toFloat()
        // A container that has not been laid out yet reports width 0, so the full display width is
        // used instead.
        if (widthPixels == 0f) {
            widthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (widthPixels / density).toInt()
        return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }

    /**
     * Each call tries only the first id; on failure the listener destroys that view and calls this
     * again with the rest of the list, until an id loads or the list is empty. An empty first id
     * ends the chain even if later ids are set.
     */
    private fun initAdWithId(adContainerView: ViewGroup, idAds: List<String>, isTop: Boolean?) {
        if (idAds.isEmpty()) return
        if (idAds.first().isEmpty()) return

        // Local to this attempt, so once a load succeeds, a later failure callback on the same
        // view neither destroys it nor starts a new chain.
        var adsIsLoaded = false
        val view = AdView(activity)
        adView = view
        adView?.adUnitId =
            idAds.first()
        adView?.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                adsIsLoaded = true
                // A view that already has a parent cannot be added to another ViewGroup, so it is
                // detached first.
                try {
                    if (view.getParent() != null) {
                        val parent: ViewParent = view.getParent()
                        val parentGroup = parent as ViewGroup
                        parentGroup.removeView(view)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Clears whatever the container held before, leaving this banner as its only
                // child.
                adContainerView.removeAllViews()
                adContainerView.addView(view)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                // Gọi Ads tiếp theo khi lỗi
                if (!adsIsLoaded) view.destroy()
                if (!adsIsLoaded) initAdWithId(adContainerView, idAds.drop(1), isTop)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                if (isTop != null) {
                    updateHeightAdView()
                }
            }

            private fun dpToPx(dp: Int, context: Context): Int {
                val scale = context.resources.displayMetrics.density
                return Math.round(dp * scale)
            }

            // Sizes the container to the adView field's ad height, converting dp to pixels, e.g.
            // 50 dp at density 3 gives 150 px.
            private fun updateHeightAdView() {
                adView?.let {
                    val adSizeInDp = it.adSize
                    adSizeInDp?.let { adSize ->
                        val layoutParams = adContainerView.layoutParams
                        layoutParams.height = dpToPx(adSize.height, activity)
                        adContainerView.layoutParams = layoutParams
                    }
                }
            }

            override fun onAdOpened() {
                super.onAdOpened()
                if (isTop != null) {
                    updateHeightAdView()
                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
                // Each impression increments the counter and saves the whole properties object.
                userProperties.userAd.ad_impression_banner++
                AppsUserConfig.setAppUserConfig(userProperties)

            }

            override fun onAdClicked() {
                super.onAdClicked()
                userProperties.userAd.count_click_banner++
                AppsUserConfig.setAppUserConfig(userProperties)
                // Also raises the shared isClickAdGoToMain flag on AdCacheManager.
                AdCacheManager.isClickAdGoToMain = true
            }
        }

        adView?.setBackgroundResource(R.drawable.bg_banner_ads)
        // The unit id and ad size are set before loadAd, which needs both.
        adView?.setAdSize(getAdSize(activity, adContainerView))

        // The closure captures the id and the view from this attempt.
        adView?.setOnPaidEventListener {
            reportRevenue(view, isTop, idAds.first(), it)
        }
        // Start loading the ad in the background.
        if (adView?.isLoading == false) {
            adView?.loadAd(
                if (isTop == null)
                    AdsUtils.getDefaultAdRequest(activity)
                else
                    AdsUtils.getCollapseBannerAdRequest(activity, isTop)
            )
        }
    }

    /**
     * Uses the adView field, so it throws if no view has been created on this instance yet.
     */
    fun reportInitAdRevenue(isTop: Boolean?, idAds: String, it: AdValue) {
        reportRevenue(adView!!, isTop, idAds, it)
    }


    /**
     * Throws if the view has no response info; the ad type is reported as BANNER for plain banners
     * and BANNER_COLLAPSIBLE when isTop is set.
     */
    private fun reportRevenue(view: AdView, isTop: Boolean?, idAds: String, it: AdValue) {
        AllAdsRevenueTracking.setRevenueAdmobEvent(
            activity,
            view.responseInfo!!.loadedAdapterResponseInfo,
            it,
            if (isTop == null) "BANNER" else "BANNER_COLLAPSIBLE",
            idAds
        )
    }

    /**
     * Runs the same fallback chain as initAdWithId, but the loaded view goes into the cache map
     * instead of the container; the container is used only for sizing and height updates.
     */
    private fun initCacheAdWithId(
        placement: String,
        adContainerView: ViewGroup,
        idAds: List<String>,
        isTop: Boolean?
    ) {

        if (idAds.isEmpty()) return
        if (idAds.first().isEmpty()) return

        var adsIsLoaded = false
        val listBannerSaved = AdCacheManager.listBannerAd.value.toMap(HashMap())

        // skip when this placement is already cached
        val adCacheSaved = listBannerSaved[placement]
        // A placement already in the cache ends the call before any view is created, so an
        // existing cached banner is not replaced here.
        if (adCacheSaved != null)
            return

        val view = AdView(activity)
        adView = view
        adView?.adUnitId = idAds.first()
        adView?.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                adsIsLoaded = true

                Log.d("BannerAdUtils", "LOADED")

                // Any exception from this block is swallowed.
                runCatching {
                    // The map is read again at load time, so entries added while this load was
                    // pending are taken into account.
                    val listBannerSaved1 = AdCacheManager.listBannerAd.value.toMap(HashMap())

                    //remove old views
                    listBannerSaved1.keys.toList().forEach { key ->
                        if (key != placement) {
                            val value = listBannerSaved1[key]
                            if (value != null) {
                                value.adView!!.destroy()
                                listBannerSaved1.remove(key)
                            }
                        }
                    }

                    // The map that gets published is the copy taken after loading, with this
                    // placement's AdCache added.
                    listBannerSaved1[placement] = AdCache(view)

                    // The change becomes visible to other code only through this assignment of the
                    // new map.
                    AdCacheManager.listBannerAd.value = listBannerSaved1

                }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                Log.d("BannerAdUtils", "ERROR: (${idAds.size}) ${error.message}")
                // Gọi Ads tiếp theo khi lỗi
                if (!adsIsLoaded) view.destroy()
                // Moves to the next id only when this view never loaded, as in initAdWithId.
                if (!adsIsLoaded) initCacheAdWithId(
                    placement,
                    adContainerView,
                    idAds.drop(1),
                    isTop
                )
            }

            override fun onAdClosed() {
                super.onAdClosed()
                if (isTop != null) {
                    Log.d("BannerAdUtils", "CLOSED")
                    updateHeightAdView()
                }
            }

            private fun dpToPx(dp: Int, context: Context): Int {
                val scale = context.resources.displayMetrics.density
                return Math.round(dp * scale)
            }

            private fun updateHeightAdView() {
                adView?.let {
                    val adSizeInDp = it.adSize
                    adSizeInDp?.let { adSize ->
                        val layoutParams = adContainerView.layoutParams
                        layoutParams.height = dpToPx(adSize.height, activity)
                        adContainerView.layoutParams = layoutParams
                    }
                }
            }

            override fun onAdOpened() {
                super.onAdOpened()
                if (isTop != null) {
                    Log.d("BannerAdUtils", "OPENED")
                    updateHeightAdView()
                }
            }

            override fun onAdImpression() {
                super.onAdImpression()
                userProperties.userAd.ad_impression_banner++
                AppsUserConfig.setAppUserConfig(userProperties)

            }

            override fun onAdClicked() {
                super.onAdClicked()
                userProperties.userAd.count_click_banner++
                AppsUserConfig.setAppUserConfig(userProperties)
                AdCacheManager.isClickAdGoToMain = true

            }
        }

        adView?.setBackgroundResource(R.drawable.bg_banner_ads)
        adView?.setAdSize(getAdSize(activity, adContainerView))

        adView?.setOnPaidEventListener {
            Log.d("BannerAdUtils", "Revenue")
            reportRevenue(view, isTop, idAds.first(), it)
        }
        // Start loading the ad in the background.
        if (adView?.isLoading == false) {
            Log.d("BannerAdUtils", "LOADING")
            adView?.loadAd(
                if (isTop == null)
                    AdsUtils.getDefaultAdRequest(activity)
                else
                    AdsUtils.getCollapseBannerAdRequest(activity, isTop)
            )
        }
    }

    /**
     * Like reportInitAdRevenue, it reports against the adView field and throws when that is null.
     */
    fun reportCacheAdRevenue(isTop: Boolean?, idAds: String, it: AdValue) {
        Log.d("BannerAdUtils", "Revenue")
        reportRevenue(adView!!, isTop, idAds, it)
    }


    fun init(
        adContainerView: ViewGroup,
        idAds: List<String>,
        isTop: Boolean? = null
    ) {
        // Without a network connection nothing is created and adView keeps its previous value.
        if (!NetworkUtil.isNetworkConnect(activity)) return
        initAdWithId(adContainerView, idAds, isTop)
    }

    fun initCache(
        placement: String,
        adContainerView: ViewGroup,
        idAds: List<String>,
        isTop: Boolean? = null
    ) {
        // Same network check as init, applied before the cached load.
        if (!NetworkUtil.isNetworkConnect(activity)) return
        initCacheAdWithId(placement, adContainerView, idAds, isTop)
    }
}
