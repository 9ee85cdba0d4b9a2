// Stand-in for the listener of Xiaomi's GetApps install-referrer library, which no registry here
// serves. The AppsFlyer SDK implements it in a class it loads during init; only the listener is
// written, so the SDK's own check for GetAppsReferrerClient finds no client and skips that referrer.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
