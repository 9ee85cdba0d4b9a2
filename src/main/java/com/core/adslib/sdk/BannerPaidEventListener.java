/*
 * Forwards AdMob paid events for a banner to revenue reporting on BannerAdUtils, picking the
 * report by a kind code that is fixed at construction together with a flag and an ad unit name.
 */
package com.core.adslib.sdk;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class BannerPaidEventListener implements OnPaidEventListener {
    public final int kind;
    public final BannerAdUtils bannerAdUtils;
    public final Boolean flag;
    public final String adUnitName;

    public BannerPaidEventListener(BannerAdUtils bannerAdUtils, Boolean flag, String adUnitName, int kind) {
        this.kind = kind;
        this.bannerAdUtils = bannerAdUtils;
        this.flag = flag;
        this.adUnitName = adUnitName;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Kind 0 reports the revenue as cached-ad revenue, and every other value falls through to
        // initial-load revenue.
        switch (kind) {
            case 0:
                bannerAdUtils.reportCacheAdRevenue(flag, adUnitName, adValue);
                return;
            default:
                bannerAdUtils.reportInitAdRevenue(flag, adUnitName, adValue);
                return;
        }
    }
}
