// Stand-in for Unity Ads' SCAR adapter (v2100) ScarInterstitialAdListener: it holds the wrapper that
// receives the ad's full-screen events. Google ads never fill here, so none is ever shown.
package com.unity3d.scar.adapter.v2100.scarads;

import com.unity3d.scar.adapter.common.IScarAdListenerWrapper;

public class ScarInterstitialAdListener {
    public final IScarAdListenerWrapper _adListenerWrapper;

    public ScarInterstitialAdListener(IScarAdListenerWrapper adListenerWrapper) {
        this._adListenerWrapper = adListenerWrapper;
    }
}
