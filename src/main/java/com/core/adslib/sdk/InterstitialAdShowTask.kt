/*
 * Shows the held interstitial ad on its activity when one exists.
 */
package com.core.adslib.sdk

internal class InterstitialAdShowTask(private val interstitialAdUtils: InterstitialAdUtils) {
    fun show() {
        interstitialAdUtils.publisherInterstitialAd?.show(interstitialAdUtils.activity)
    }
}
