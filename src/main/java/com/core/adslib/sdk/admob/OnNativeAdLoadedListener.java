/*
 * Single-method listener that receives a native ad already rendered as a View.
 */
package com.core.adslib.sdk.admob;

import android.view.View;

import androidx.annotation.NonNull;

public interface OnNativeAdLoadedListener
{
    void onNativeAdLoaded(@NonNull View nativeAd);
}
