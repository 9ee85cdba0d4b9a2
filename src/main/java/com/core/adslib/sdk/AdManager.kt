/*
 * Decides whether each banner, native and interstitial ad placement runs, and starts the ones that
 * do. Every entry point first checks AdsUtils.isPremium. It then reads one slot of the
 * AdsUtils.getFlagAds array: index 0 home banner, 1 other and collapsible banner, 3 to 6 native
 * slots, 8 interstitial. Each banner and native call passes only the first ad unit id of the
 * matching list to a fresh BannerAdUtils or NativeAdUtils. Only the interstitial keeps state, so
 * initPopupHome must run before showPopupHome, and showPopupHome answers with listener.onAdsClose
 * whenever no ad is shown.
 */
package com.core.adslib.sdk

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.core.adslib.sdk.admob.OnNativeAdLoadedListener
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.core.adslib.sdk.openbeta.AppContext
import com.core.adslib.sdk.openbeta.AppOpenManager

object AdManager {
    /**
     * Shared by initPopupHome and showPopupHome. It stays null until an initPopupHome call passes
     * the index 8 flag check, and it stays bound to the last activity that initialised it.
     */
    private var popupHomeAdUtils: InterstitialAdUtils? = null
    fun initBannerHome(activity: FragmentActivity, container: ViewGroup) {
        if (AdsUtils.isPremium(activity)) return

        if (AdsUtils.getFlagAds(activity)[0] == 1) {
            val listIdAdsModel = AdsUtils.getBannerHomeAds(activity)
            // slice(0..0) keeps only the first id, so the loader never gets more than one unit. On
            // an empty list it throws IndexOutOfBoundsException.
            val listIdAds = listIdAdsModel.slice(0..0)
            BannerAdUtils(activity).init(container, listIdAds)
        }
    }

    fun initPopupHome(activity: FragmentActivity, withAdType: Boolean = true) {
        if (AdsUtils.isPremium(activity)) return

        // AdsUtils.remoteService picks the id list: 1 uses getPopInAppAds, 2 uses
        // getPopInAppExitAds, 3 uses getPopInAppDetailAds, and any other value falls back to
        // getPopInAppAds. [0] takes the first id and throws on an empty list.
        var idAds = when (AdsUtils.remoteService(activity)) {
            1 -> AdsUtils.getPopInAppAds(activity)
            2 -> AdsUtils.getPopInAppExitAds(activity)
            3 -> AdsUtils.getPopInAppDetailAds(activity)
            else -> AdsUtils.getPopInAppAds(activity)
        }[0]

        if (!withAdType) {
            idAds = when (AdsUtils.remoteService(activity)) {
                1 -> AdsUtils.getPopInAppAds(activity)
                2 -> AdsUtils.getPopInAppExitAds(activity)
                3 -> AdsUtils.getPopInAppDetailAds(activity)
                else -> AdsUtils.getPopInAppAds(activity)
            }[0]
        }

        // Only values 1, 3 and 4 at flag index 8 load the interstitial. Any other value leaves
        // popupHomeAdUtils as it was.
        when (AdsUtils.getFlagAds(activity)[8]) {
            1, 3, 4 -> {
                // The instance is created once per activity and then re-initialised on each call
                // from that activity; a call from another activity creates a new instance.
                if (popupHomeAdUtils?.activity !== activity) {
                    popupHomeAdUtils = InterstitialAdUtils(activity)
                }
                // The non-null assertion holds because a null field fails the identity check above
                // and is assigned first. withAdType is passed through to InterstitialAdUtils.init
                // unchanged.
                popupHomeAdUtils!!.init(idAds, withAdType)
            }
        }
    }

    fun showPopupHome(activity: FragmentActivity, listener: OnAdsPopupListener) {
        if (AdsUtils.isPremium(activity)) {
            listener.onAdsClose()
            return
        }

        // The timestamp is compared against System.currentTimeMillis, while getAdsTimeDelay is
        // scaled from seconds by 1000. With a delay of 30, a show is only attempted once 30000 ms
        // have passed since AppOpenManager.lastTimeShowAds; a shorter gap goes straight to
        // onAdsClose.
        if (System.currentTimeMillis() - AppOpenManager.lastTimeShowAds
            >= AdsUtils.getAdsTimeDelay(AppContext.get().getContext()) * 1000L
        ) {
            when (AdsUtils.getFlagAds(activity)[8]) {
                1, 3, 4 -> {
                    // Reached when initPopupHome never ran or failed its flag check. The listener
                    // is still told onAdsClose, so every path of this method notifies it.
                    if (popupHomeAdUtils == null) {
                        listener.onAdsClose()
                        return
                    }
                    popupHomeAdUtils!!.showInterstitialAds(listener)
                }

                else -> {
                    listener.onAdsClose()
                }
            }
        } else {
            listener.onAdsClose()
        }
    }

    /**
     * Loads one native ad into container with the given layout resource, gated by flag index 4.
     * listener and isFullScreen are forwarded to NativeAdUtils.init, and a null container is
     * passed on as is.
     */
    fun initNativeOnboarding(
        activity: FragmentActivity,
        container: FrameLayout?,
        layoutResourceGoogleId: Int,
        isFullScreen: Boolean = false,
        listener: OnNativeAdLoadedListener? = null
    ) {
        if (AdsUtils.isPremium(activity)) return
        if (AdsUtils.getFlagAds(activity)[4] == 1) {
            val listIdAds = AdsUtils.getNativeOnboardingAds(activity).slice(0..0)

            NativeAdUtils(activity).init(
                listIdAds,
                container,
                layoutResourceGoogleId,
                listener,
                isFullScreen
            )
        }
    }


    /**
     * Same flow as initNativeOnboarding, gated by flag index 5 and using the first id of
     * getNativeOtherAds.
     */
    fun initNativeOther(
        activity: FragmentActivity,
        container: FrameLayout?,
        layoutResourceGoogleId: Int,
        isFullScreen: Boolean = false,
        listener: OnNativeAdLoadedListener? = null
    ) {
        if (AdsUtils.isPremium(activity)) return
        if (AdsUtils.getFlagAds(activity)[5] == 1) {
            val listIdAds = AdsUtils.getNativeOtherAds(activity).slice(0..0)

            NativeAdUtils(activity).init(
                listIdAds,
                container,
                layoutResourceGoogleId,
                listener,
                isFullScreen
            )
        }
    }

    /**
     * Gated by flag index 6 and using the first id of getNativeExitAds.
     */
    fun initNativeExitHome(
        activity: FragmentActivity,
        container: FrameLayout?,
        layoutResourceGoogleId: Int,
        isFullScreen: Boolean = false,
        listener: OnNativeAdLoadedListener? = null
    ) {
        if (AdsUtils.isPremium(activity)) return
        if (AdsUtils.getFlagAds(activity)[6] == 1) {
            val listIdAds = AdsUtils.getNativeExitAds(activity).slice(0..0)

            NativeAdUtils(activity).init(
                listIdAds, container, layoutResourceGoogleId, listener, isFullScreen
            )
        }
    }

    /**
     * Gated by flag index 3 and using the first id of getNativeTopHomeAds.
     */
    fun initNativeTopHome(
        activity: FragmentActivity,
        container: FrameLayout?,
        layoutResourceGoogleId: Int,
        isFullScreen: Boolean = false,
        listener: OnNativeAdLoadedListener? = null
    ) {
        if (AdsUtils.isPremium(activity)) return
        if (AdsUtils.getFlagAds(activity)[3] == 1) {
            val listIdAds = AdsUtils.getNativeTopHomeAds(activity).slice(0..0)

            NativeAdUtils(activity).init(
                listIdAds, container, layoutResourceGoogleId, listener, isFullScreen
            )
        }
    }

    /**
     * Uses the same flag index 4 and the same getNativeOnboardingAds list as initNativeOnboarding.
     */
    fun initNativeBottomHome(
        activity: FragmentActivity,
        container: FrameLayout?,
        layoutResourceGoogleId: Int,
        isFullScreen: Boolean = false,
        listener: OnNativeAdLoadedListener? = null
    ) {
        if (AdsUtils.isPremium(activity)) return

        if (AdsUtils.getFlagAds(activity)[4] == 1) {
            val listIdAds = AdsUtils.getNativeOnboardingAds(activity).slice(0..0)
            NativeAdUtils(activity).init(
                listIdAds, container, layoutResourceGoogleId, listener, isFullScreen
            )
        }
    }

    /**
     * Gated by flag index 1 and using the first id of getBannerOtherAds.
     */
    fun initBannerOther(activity: FragmentActivity, container: ViewGroup) {
        if (AdsUtils.isPremium(activity)) return

        if (AdsUtils.getFlagAds(activity)[1] == 1) {
            val listIdAdsModel = AdsUtils.getBannerOtherAds(activity)
            val listIdAds = listIdAdsModel.slice(0..0)
            BannerAdUtils(activity).init(container, listIdAds)
        }
    }

    /**
     * Gated by flag index 1 but takes its id from getBannerHomeAds. isTop is forwarded as the
     * third argument of BannerAdUtils.init.
     */
    fun initBannerCollapsible(
        activity: FragmentActivity, container: ViewGroup, isTop: Boolean
    ) {
        if (AdsUtils.isPremium(activity)) return

        if (AdsUtils.getFlagAds(activity)[1] == 1) {
            val listIdAdsModel = AdsUtils.getBannerHomeAds(activity)
            val listIdAds = listIdAdsModel.slice(0..0)
            // When AdsUtils.isTest is true, the configured id is replaced by a single fixed unit
            // id.
            val listIdAdsTest = if (AdsUtils.isTest) {
                listOf<String>(
                    "ca-app-pub-3940256099942544/2934735716",
                )
            } else {
                listIdAds
            }
            BannerAdUtils(activity).init(container, listIdAdsTest, isTop)
        }
    }


}
