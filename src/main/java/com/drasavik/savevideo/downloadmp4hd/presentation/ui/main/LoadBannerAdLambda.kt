/*
 * Subscribes the main activity to the main-screen banner ad flow and places each non-null ad it
 * emits into the activity, toggling the blur background around the ad's display; the caller
 * chooses the coroutine scope used for collection.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import com.android.ntduc.extensions.launchCollect
import com.core.adslib.sdk.cache.AdCacheManager
import kotlinx.coroutines.CoroutineScope

class LoadBannerAdLambda(
    private val activity: MainActivity
) {
    suspend fun invoke(scope: CoroutineScope) {
        launchCollect(
            scope = scope,
            flow = AdCacheManager.showBannerAd(
                placement = "PLACEMENT_MAIN_BANNER_AD",
                placementIgnore = emptyList()
            )
        ) {
            // Null emissions are skipped, so the current ad and blur state stay as they are.
            if (it != null) {
                // Blur is cleared before insertion, comes back through onShowAdComplete, and is
                // cleared again on dismissal.
                activity.removeBlurBackground()
                activity.addOrReplaceAds(
                    ad = it,
                    lifecycle = activity.lifecycle,
                    onShowAdComplete = {
                        activity.showBlurBackground()
                    },
                    onAdDismissed = {
                        activity.removeBlurBackground()
                    }
                )
            }
        }
    }
}
