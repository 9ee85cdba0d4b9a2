/*
 * Handles the outcome of an app-open ad load for one AppOpenManager, keeping the ad unit id and
 * activity that started the load. On failure it clears the manager's loading flag, passes the
 * error to any registered load callback and logs a Firebase event. On success it stores the ad,
 * unit id and load time on the manager before notifying that callback. It then attaches a
 * full-screen content callback, may trigger showing the ad, and bumps a show counter.
 */
package app.ads;

import android.app.Activity;

import com.core.adslib.sdk.AdCallbackWrapper;
import com.core.adslib.sdk.FirebaseTracking;
import com.core.adslib.sdk.nonecopy.AdsUtils;
import com.core.adslib.sdk.openbeta.AppContext;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final String adUnitId;
    public final Activity activity;
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager, String adUnitId, Activity activity) {
        this.manager = appOpenManager;
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The flag is cleared before the registered callback runs, so the callback sees the
        // manager as no longer loading.
        AppOpenManager.clearLoadingAdFlag();
        if (AppOpenManager.getLoadCallback() != null) {
            AppOpenManager.getLoadCallback().onAdFailedToLoad(loadAdError);
        }
        FirebaseTracking.logEventFirebase(AppOpenManager.getMyApplication(this.manager), "APPOPEN_AdFailedToLoad_H");
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        // The ad, unit id and load timestamp (milliseconds from Date.getTime) are stored before
        // the load callback runs, so a callback that reads the manager sees the new ad.
        AppOpenManager.setSplashAdOpen(this.manager, appOpenAd);
        AppOpenManager.setAdId(this.manager, this.adUnitId);
        AppOpenManager.clearLoadingAdFlag();
        AppOpenManager.setLoadTime(this.manager, new Date().getTime());
        if (AppOpenManager.getLoadCallback() != null) {
            AppOpenManager.getLoadCallback().onAdLoaded(appOpenAd);
        }
        FirebaseTracking.logEventFirebase(AppOpenManager.getMyApplication(this.manager), "APPOPEN_AdLoaded_H");
        AdsUtils.setUserConsent(AppOpenManager.getMyApplication(this.manager), true);
        // Reads the ad back through getSplashAdOpen, so this depends on setSplashAdOpen above
        // having stored it.
        AppOpenManager.getSplashAdOpen(this.manager).setFullScreenContentCallback(new AdCallbackWrapper(this, 1));
        // The show is only triggered when isSplashActivityNameMatch holds; otherwise the ad just
        // stays stored on the manager.
        if (AppOpenManager.isSplashActivityNameMatch(this.manager)) {
            AppOpenManager.triggerShowAdIfNeed(this.manager);
        }
        // Read-modify-write of the open-beta show counter through the app-wide context, e.g. 4
        // becomes 5.
        AdsUtils.setCountShowOpenBeta(AppContext.get().getContext(), AdsUtils.getCountShowOpenBeta(AppContext.get().getContext()) + 1);
    }
}
