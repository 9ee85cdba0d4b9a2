/*
 * Sends ad analytics to Firebase Analytics: plain named events with empty parameters, and
 * paid-impression revenue events built from an AdMob AdValue. Each revenue impression is logged
 * twice, once as the standard ad_impression event and once under a format-specific name chosen by
 * getLogEventAdImpression.
 */
package com.core.adslib.sdk;

import android.content.Context;
import android.os.Bundle;

import com.core.adslib.sdk.nonecopy.AdsUtils;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseTracking {

    /**
     * Matches the format without regard to case, so both BANNER and BANNER_COLLAPSIBLE map to the
     * banner event, and any unknown or null format gets ad_impression_normal.
     */
    private static String getLogEventAdImpression(String adFormat) {
        if ("NATIVE".equalsIgnoreCase(adFormat)) {
            return "ad_impression_native";
        } else if ("INTERSTITIAL".equalsIgnoreCase(adFormat)) {
            return "ad_impression_interstitial";
        } else if ("REWARDED".equalsIgnoreCase(adFormat)) {
            return "ad_impression_reward";
        } else if ("APP_OPEN".equalsIgnoreCase(adFormat)) {
            return "ad_impression_app_open";
        } else if ("BANNER".equalsIgnoreCase(adFormat) || "BANNER_COLLAPSIBLE".equalsIgnoreCase(adFormat)) {
            return "ad_impression_banner";
        } else {
            return "ad_impression_normal";
        }
    }

    public static void logEventFirebase(Context context, String event) {
        AdsUtils.loge("logEventFirebase: " + event);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);

        analytics.logEvent(event, new Bundle());
    }

    public static void sentEventRevenueAdmob(Context context, AdapterResponseInfo adapterResponseInfo, AdValue adValue, String adFormat, String adUnit) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        // A null AdValue logs nothing at all.
        if (adValue != null) {
            // Converts micros to currency units, for example 2500000 micros becomes 2.5.
            double value = adValue.getValueMicros() / 1000000d;
            Bundle param = new Bundle();
            param.putString(FirebaseAnalytics.Param.AD_PLATFORM, "ADMOD");
            param.putString(FirebaseAnalytics.Param.AD_FORMAT, adFormat);
            param.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, adUnit);
            param.putDouble(FirebaseAnalytics.Param.VALUE, value);
            param.putString(FirebaseAnalytics.Param.CURRENCY, "USD");
            // Without adapter info, the ad source and latency keys are left out of the bundle.
            if (adapterResponseInfo != null) {
                param.putString(FirebaseAnalytics.Param.AD_SOURCE, adapterResponseInfo.getAdSourceName());
                param.putLong("AD_TIME_LATENCY", adapterResponseInfo.getLatencyMillis());
            }
            analytics.logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, param);
            // The same Bundle is reused, so both events carry identical parameters.
            analytics.logEvent(getLogEventAdImpression(adFormat), param);
        }
    }
}
