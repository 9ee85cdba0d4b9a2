/*
 * Once the Mobile Ads SDK reports that initialization is complete, applies a request configuration
 * and silences ad audio by muting the app and setting its ad volume to zero.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash

import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class MobileAdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        // No builder options are set, so the configuration carries only default values.
        val requestConfiguration = RequestConfiguration.Builder().build()
        MobileAds.setRequestConfiguration(requestConfiguration)
        MobileAds.setAppMuted(true)
        MobileAds.setAppVolume(0f)
    }
}
