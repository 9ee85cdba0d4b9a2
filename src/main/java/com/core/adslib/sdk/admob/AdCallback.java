/*
 * Base callback with no-op ad lifecycle hooks, so a caller overrides only the events it handles.
 */
package com.core.adslib.sdk.admob;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;

public class AdCallback {
    public void onAdLoaded() {
    }

    public void onAdImpression() {
    }

    public void onAdClosed() {
    }

    public void onNextAction() {

    }

    public void onAdFailedToShow(@Nullable AdError adError) {
    }
}
