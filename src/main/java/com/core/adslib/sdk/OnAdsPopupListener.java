/*
 * Callbacks reporting a popup ad's load, reload, open, close and failure.
 */
package com.core.adslib.sdk;

public interface OnAdsPopupListener {
    void onAdLoaded();

    void onReloadPopupAds();

    void onAdOpened();

    void onAdsClose();

    void onAdFailedToLoad(boolean needAdsMediationFail);
}
