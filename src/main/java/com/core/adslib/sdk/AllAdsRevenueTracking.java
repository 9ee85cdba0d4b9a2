package com.core.adslib.sdk;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;

/**
 * Reports the revenue of one paid ad event to every tracker: Firebase and AppsFlyer.
 */
public class AllAdsRevenueTracking {

    public static void setRevenueAdmobEvent(Context context, AdapterResponseInfo adapterResponseInfo, AdValue adValue, String adFormat, String adUnitId) {
        FirebaseTracking.sentEventRevenueAdmob(context, adapterResponseInfo, adValue, adFormat, adUnitId);
        AppsFlyerTracking.setAdRevenueAdmobAppsFlyer(context, adapterResponseInfo, adValue, adUnitId, adFormat);
    }
}
