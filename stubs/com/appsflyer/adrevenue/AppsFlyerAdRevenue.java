// Stand-in for AppsFlyer's ad revenue module (AppsFlyerAdRevenue), which no registry here
// serves. No AppsFlyer server is reached: revenue events are only written to the log.
package com.appsflyer.adrevenue;

import android.app.Application;
import android.util.Log;

import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;

import java.util.Currency;
import java.util.Map;

public class AppsFlyerAdRevenue {

    public static void initialize(AppsFlyerAdRevenue adRevenue) {
    }

    public static void logAdRevenue(String monetizationNetwork, MediationNetwork mediationNetwork,
                                    Currency currency, Double revenue, Map<String, String> params) {
        Log.d("AppsFlyerAdRevenue", monetizationNetwork + " via " + mediationNetwork + ": " + revenue + " " + currency);
    }

    public static class Builder {
        public Builder(Application application) {
        }

        public AppsFlyerAdRevenue build() {
            return new AppsFlyerAdRevenue();
        }
    }
}
