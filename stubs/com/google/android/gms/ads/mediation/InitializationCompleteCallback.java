// Stand-in for Google Mobile Ads' mediation InitializationCompleteCallback: a mediation
// adapter's start-up result.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
