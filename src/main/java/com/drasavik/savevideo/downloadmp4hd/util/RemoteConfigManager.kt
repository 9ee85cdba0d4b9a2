/*
 * Sets a zero minimum fetch interval, then fetches and activates Firebase Remote Config. The
 * caller's callback fires once the task completes.
 */
package com.drasavik.savevideo.downloadmp4hd.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object RemoteConfigManager {

    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    private const val VALUE_IS_SHOW_BANNER_SPLASH_DEFAULT = true

    fun fetchRemoteConfig(onComplete: () -> Unit) {
        val configSettings = remoteConfigSettings {
            // no minimum interval: every fetch goes to the server
            minimumFetchIntervalInSeconds = 0
        }
        // The settings update is not awaited before fetchAndActivate starts.
        remoteConfig.setConfigSettingsAsync(configSettings)
        // addOnCompleteListener runs on success and on failure, so onComplete is called even when
        // the fetch fails.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            onComplete()
        }
    }
}
