// Stand-in for the listener wrapper that Unity Ads' SCAR adapter listeners forward full-screen ad
// events to (their _adListenerWrapper field).
package com.unity3d.scar.adapter.common;

public interface IScarAdListenerWrapper {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToShow(int errorCode, String errorMessage);

    void onAdImpression();

    void onAdOpened();
}
