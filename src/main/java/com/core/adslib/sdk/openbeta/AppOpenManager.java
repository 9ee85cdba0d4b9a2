/*
 * Manages app-open ads for the process by observing both per-activity callbacks and process
 * start/stop. It tracks the activity in front and caches at most one loaded AppOpenAd with its
 * load time. It shows that ad when the app returns to the foreground or on each splash countdown
 * tick. Most gating state is static and shared with external load and show callbacks through the
 * static accessors. A show needs: not premium, a current activity, cooldown passed, nothing shown
 * yet, a fresh cached ad, the remote switch on, foreground, and splash showing enabled. Without a
 * fresh ad, a show attempt starts a load instead.
 */
package com.core.adslib.sdk.openbeta;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.core.adslib.sdk.AllAdsRevenueTracking;
import com.core.adslib.sdk.common.AppsUserConfig;
import com.core.adslib.sdk.common.properties.local.UserProperties;
import com.core.adslib.sdk.nonecopy.AdsUtils;
import com.core.support.baselib.LoggerSync;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.AppOpenLoadCallback;

/**
 * Prefetches App Open Ads.
 */
public class AppOpenManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    /**
     * True from loadAd until clearLoadingAdFlag is called, so only one load request runs at a
     * time.
     */
    private static boolean isLoadingAd = false;
    private static boolean isEnableShowSplashAdOpen = true;
    /**
     * Passed to the resume cooldown check. This class only resets it to 0, on a splash start,
     * which makes that check pass.
     */
    public static long lastTimeShowAds = 0;
    public static boolean isOpenMainActivity = false;
    public static boolean isIntertialAdsShowing = false;
    private static boolean isFirstOpenSplash = true;
    /**
     * Number of shows counted so far. While it is 0, the resume cooldown is skipped entirely.
     */
    private static int countAppOpenShowed = 0;
    /**
     * Set by process onPause/onStop and cleared by onStart/onResume. showAdIfNeed refuses to show
     * while it is true.
     */
    public static boolean isAppHasBeenTakenToBackground = false;
    /**
     * Once true, loadAd and showAdIfNeed return early and activity callbacks stop replacing
     * currentActivity. Nothing in this class sets it back to false.
     */
    public static boolean isShowedAd = false;
    /**
     * Time of the last config refresh. Starting at 0 lets the first isAllowRefeshConfig check
     * pass.
     */
    private static long lastTimeRefreshAPI = 0;

    private static FullScreenContentCallback showCallBack;
    private static AppOpenAd.AppOpenAdLoadCallback loadCallback;

    private final Application myApplication;

    private MySplashProgressListenner mySplashProgressListenner;

    /**
     * The single cached ad, set from outside through setSplashAdOpen. Its freshness is measured
     * from loadTime.
     */
    private AppOpenAd splashAdOpen = null;
    private String adId = "";
    @NonNull
    private Disposable disposableCountDown;
    private Activity currentActivity;


    /**
     * Activities over which the non-splash onStart path never shows an ad. They are compared by
     * simple class name.
     */
    private final List<Class> listActivityNotShowAds;

    private Class splashActivityStart = null;

    private Class mainActivitySkip = null;

    private long loadTime = 0;

    private final UserProperties userProperties;

    private long timeLoadMyServerConfig = 0;


    /**
     * Each instance registers itself for both kinds of lifecycle events against the same static
     * flags. The user properties are read once here and not reloaded afterwards.
     */
    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        this.listActivityNotShowAds = new ArrayList<>();
        this.splashActivityStart = null;

        this.mainActivitySkip = null;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        this.userProperties = AppsUserConfig.getUserProperties();
    }

    /**
     * After this reset, the next splash start schedules a config load and the next show skips the
     * cooldown.
     */
    public void clearDataBeforeInitSplash() {
        AppOpenManager.isFirstOpenSplash = true;
        AppOpenManager.countAppOpenShowed = 0;
    }

    /**
     * With no show counted, returns true at once. Otherwise the delay is in seconds: with a delay
     * of 30 and a last show 20 000 ms ago, 20 000 < 30 000, so the show is refused.
     */
    private boolean checkTimeShowAppOpenAvaiable(long lastTimeShowedAds) {

        int countShowAppOpen = getCountAppOpenShowed();
        boolean isCheck = true;
        if (countShowAppOpen <= 0) return true;

        long timeDelay = AdsUtils.getTimeDelayAppOpenResume(AppContext.get().getContext());
        if (System.currentTimeMillis() - lastTimeShowedAds < timeDelay * 1000L) {
            isCheck = false;
        }

        return isCheck;
    }

    public void loadAd(final Activity context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isLoadingAd || isAdCacheAvailable()) {
            return;
        }

        if (isShowedAd) return;
        // The flag is set before the asynchronous load so repeated triggers, such as every
        // countdown tick, start only one request. The first configured ad unit id is used.
        isLoadingAd = true;
        String admob_open_ads = AdsUtils.getAdmobAppOpenBeta(AppContext.get().getContext())[0];


        AdsUtils.loge(LOG_TAG, "loadAd: " + admob_open_ads);
        AppOpenAd.load(context, admob_open_ads,
                AdsUtils.getDefaultAdRequest(context),
                new AppOpenLoadCallback(this, admob_open_ads, context));
    }

    public boolean isAdCacheAvailable() {
        // The delay is in minutes. With 4, an ad loaded 239 999 ms ago still counts, but one
        // loaded 240 000 ms ago does not, so the next show attempt reloads it.
        long timeDelayAppOpenInterstial = AdsUtils.getTimeDelayAppOpenAds(AppContext.get().getContext());

        if (splashAdOpen != null) {
            return wasLoadTimeLessThanNMinutesAgo(timeDelayAppOpenInterstial);
        }
        return false;
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    private void showAdIfNeed() {
        if (AdsUtils.isPremium(AppContext.get().getContext())) return;
        if (currentActivity == null) {
            return;
        }

        // The cooldown is checked before the cache, so a show blocked by the cooldown never starts
        // a load either.
        if (!checkTimeShowAppOpenAvaiable(lastTimeShowAds)) return;

        if (isShowedAd) return;


        if (!isAdCacheAvailable()) {
            //Tải khi xin dc consent
            if (!AdsUtils.isNetworkCountryInEU(myApplication) || GoogleMobileAdsConsentManager.getInstance(myApplication).canRequestAds()) {
                loadAd(currentActivity);
            }

            return;
        }

        if (!AdsUtils.getAllCaseShowOpenBeta()) return;

        if (isAppHasBeenTakenToBackground) return;

        if (!isEnableShowSplashAdOpen) {
            return;
        }

        // The ad is marked shown before show() so that later calls, such as the next countdown
        // tick, return early. The paid listener is attached to the same ad.
        isShowedAd = true;
        splashAdOpen.show(currentActivity);
        splashAdOpen.setOnPaidEventListener(this::reportPaidEvent);
    }


    /**
     * Checks whether the ad was loaded less than the given number of minutes ago.
     */
    private boolean wasLoadTimeLessThanNMinutesAgo(long timeDelay) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerMinute = 60000L;
        // Converts the minute count to milliseconds and compares it with the age of loadTime.
        long timeDelayMinutes = timeDelay * numMilliSecondsPerMinute;
        return dateDifference < timeDelayMinutes;
    }

    /**
     * ActivityLifecycleCallback methods.
     */

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        AdsUtils.loge(LOG_TAG, "onActivityCreated " + activity.getLocalClassName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AdsUtils.loge(">> onActivityStarted: " + activity);
        // While an ad is marked shown, newly started or resumed activities no longer become
        // current. The activity the ad was shown over is kept for revenue reporting and later
        // checks.
        if (!isShowedAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!isShowedAd) {
            currentActivity = activity;
        }
        AdsUtils.loge(LOG_TAG, "onActivityResumed " + activity.getLocalClassName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AdsUtils.loge(LOG_TAG, "onActivityStopped " + activity.getLocalClassName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // ko cần làm gì
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AdsUtils.loge(LOG_TAG, "onActivityPaused " + activity.getLocalClassName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        AdsUtils.loge(LOG_TAG, "onActivitySaveInstanceState " + activity.getLocalClassName());
    }

    /**
     * LifecycleObserver methods.
     */
    @Override
    public void onStart(@androidx.annotation.NonNull LifecycleOwner owner) {
        // Runs when the process comes to the foreground, at launch or on return from background.
        DefaultLifecycleObserver.super.onStart(owner);
        isAppHasBeenTakenToBackground = false;
        // Splash path: zeroing lastTimeShowAds bypasses the cooldown. The config loads only on the
        // first splash start since the last clearDataBeforeInitSplash.
        if (isSplashActivityName()) {
            lastTimeShowAds = 0L;

            //Check ads o Splash
            showAdIfNeed();
            if (isFirstOpenSplash) {
                scheduleLoadConfig();
                isFirstOpenSplash = false; // Neu la lan dau mo Splash
            }

        } else {

            // Other screens refresh the config once its interval has passed. They then apply the
            // premium, exclusion-list, remote-switch and interstitial checks before trying to
            // show.
            if (isAllowRefeshConfig()) {
                scheduleLoadConfig();
            }

            if (AdsUtils.isPremium(AppContext.get().getContext())) return;
            if (isActivityNotShowAds()) return;

            if (!AdsUtils.getAllCaseShowOpenBeta()) return;
            if (isIntertialAdsShowing) return;

            showAdIfNeed();
        }
    }





    @Override
    public void onResume(@androidx.annotation.NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        AdsUtils.loge(LOG_TAG, "onMoveToBackground: Resume false");
        // Either a start or a resume of the process clears the background flag.
        isAppHasBeenTakenToBackground = false;
    }

    @Override
    public void onPause(@androidx.annotation.NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        AdsUtils.loge(LOG_TAG, "onMoveToBackground: Pause true");
        // Both pause and stop set the flag, so a show attempt while the app moves to the
        // background is refused.
        isAppHasBeenTakenToBackground = true;
    }

    @Override
    public void onDestroy(@androidx.annotation.NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        System.out.println("onDestroy App");
        // Disposes the splash countdown so no more ticks call showAdIfNeed.
        stopCountDown();
        clearAllAds();
    }

    public static void clearAllAds() {
        // Only clears the interstitial-showing flag. The cached app-open ad is left in place.
        AppOpenManager.isIntertialAdsShowing = false;
    }

    @Override
    public void onStop(@androidx.annotation.NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        AdsUtils.loge(LOG_TAG, "onMoveToBackground Stop true");
        isAppHasBeenTakenToBackground = true;
    }

    public static boolean isAppIsInBackground() {
        return isAppHasBeenTakenToBackground;
    }

    private boolean isSplashActivityName() {
        if (currentActivity != null && this.splashActivityStart != null) {
            // Matches on simple class name only, so a same-named class in another package also
            // counts as the splash.
            return TextUtils.equals(currentActivity.getClass().getSimpleName(), this.splashActivityStart.getSimpleName());
        } else {
            return false;
        }
    }

    private boolean isActivityNotShowAds() {
        // Requires currentActivity to be non-null. The loop returns true on the first simple-name
        // match and false once the list runs out.
        String simpleName = currentActivity.getClass().getSimpleName();
        Iterator iterator = this.listActivityNotShowAds.iterator();

        Class iterator_class;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            iterator_class = (Class) iterator.next();
        } while (!TextUtils.equals(simpleName, iterator_class.getSimpleName()));
        AdsUtils.loge("AppOpenAds", "isActivityNotShowAds: true");
        return true;
    }


    public AppOpenManager setListActivityNotShowAds(Class... classes) {
        // Appends to the list, keeping earlier entries and any duplicates. Null or empty input
        // changes nothing, and this is returned for chaining.
        if (classes != null && classes.length != 0) {
            this.listActivityNotShowAds.addAll(Arrays.asList(classes));
        }
        return this;
    }

    public AppOpenManager setSplashActivityName(Class splashActivity) {
        // A null argument keeps the previously set splash class.
        if (splashActivity == null) {
            return this;
        }

        this.splashActivityStart = splashActivity;
        return this;
    }

    public String getNameTagShowAppOpen() {
        // "_SPL" when the splash is the current activity, "_RES" otherwise, including when no
        // activity or splash class is known.
        return this.isSplashActivityName() ? "_SPL" : "_RES";
    }

    public AppOpenManager setMainActivityName(Class mainActivity) {
        if (mainActivity == null) {
            return this;
        } else {
            this.mainActivitySkip = mainActivity;
            return this;
        }
    }

    public void setProgressBarView(MySplashProgressListenner mySplashProgressListenner) {
        this.mySplashProgressListenner = mySplashProgressListenner;

        int timeDelay = AdsUtils.getSplashDelay(AppContext.get().getContext());
        // The delay in seconds is clamped to 3..15, and 7 is changed to 9. The bar runs 100 ticks,
        // so a delay of 5 gives 5000 / 100 = 50 ms per tick, about 5 s in all.
        if (timeDelay <= 3) {
            timeDelay = 3;
        } else if (timeDelay >= 15) {
            timeDelay = 15;
        } else if (timeDelay == 7) {
            timeDelay = 9;
        }

        Log.d(LOG_TAG, "setProgressBarView_timeDelay: " + timeDelay);
        int numbersPerSeconds = 100;  // number of progress ticks
        int intervalCountDown = (timeDelay * 1000) / numbersPerSeconds;  // ms per tick
        if (mySplashProgressListenner != null) {
            mySplashProgressListenner.onStartProgress(intervalCountDown);
        }
        // Emits values 0 to 99, the first immediately, delivered on the main thread. Each tick
        // updates progress and calls showAdIfNeed, so an ad that loads mid-countdown can still be
        // shown before the end.
        disposableCountDown = Observable.intervalRange(0, 100, 0,
                        intervalCountDown, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((progress) -> {
                    if (mySplashProgressListenner != null) {
                        mySplashProgressListenner.onUpdateProgress(progress.intValue());
                    }
                    showAdIfNeed();

                    // 99 is the last value emitted, so completion is reported once and the
                    // subscription is disposed.
                    if (progress.intValue() >= 99) {
                        AdsUtils.loge("SplashActivity", "finish  ALL");
                        stopCountDown();
                        if (mySplashProgressListenner != null) {
                            Log.d("11Splash", "stopCountDown:");
                            mySplashProgressListenner.onFinishProgress();
                        }


                    }
                }, (throwable) -> {
                    // An error disposes the countdown without calling onFinishProgress.
                    stopCountDown();
                    AdsUtils.loge(LOG_TAG, "Throwable");
                });

    }

    public void stopCountDown() {
        // disposableCountDown stays null until setProgressBarView has run.
        if (disposableCountDown != null) {
            disposableCountDown.dispose();
        }
    }

    /**
     * These static accessors let the load and show callbacks in app.ads and com.core.adslib.sdk
     * read and write the private state.
     */
    public static void clearLoadingAdFlag() {
        isLoadingAd = false;
    }

    public static AppOpenAd.AppOpenAdLoadCallback getLoadCallback() {
        return loadCallback;
    }

    public static FullScreenContentCallback getShowCallBack() {
        return showCallBack;
    }

    public static Application getMyApplication(AppOpenManager manager) {
        return manager.myApplication;
    }

    public static UserProperties getUserProperties(AppOpenManager manager) {
        return manager.userProperties;
    }

    public static AppOpenAd getSplashAdOpen(AppOpenManager manager) {
        return manager.splashAdOpen;
    }

    public static void setSplashAdOpen(AppOpenManager manager, AppOpenAd splashAdOpen) {
        manager.splashAdOpen = splashAdOpen;
    }

    public static void setAdId(AppOpenManager manager, String adId) {
        manager.adId = adId;
    }

    public static void setLoadTime(AppOpenManager manager, long loadTime) {
        manager.loadTime = loadTime;
    }

    public static boolean isSplashActivityNameMatch(AppOpenManager manager) {
        return manager.isSplashActivityName();
    }

    public static void triggerShowAdIfNeed(AppOpenManager manager) {
        manager.showAdIfNeed();
    }

    public static int getCountAppOpenShowed() {
        return countAppOpenShowed;
    }

    public static void setAppOpenAdLoadCallback(AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback) {
        AppOpenManager.loadCallback = appOpenAdLoadCallback;
    }

    public static void setFullScreenContentCallback(FullScreenContentCallback showCallBack) {
        AppOpenManager.showCallBack = showCallBack;
    }

    public static void disableShowSplashAdOpen() {
        // While disabled, showAdIfNeed still starts loads but never shows a cached ad.
        AppOpenManager.isEnableShowSplashAdOpen = false;
    }

    public static void enableShowSplashAdOpen() {
        AppOpenManager.isEnableShowSplashAdOpen = true;
    }

    public static void setCountAppOpenShowed(int countAppOpenShowed) {
        AppOpenManager.countAppOpenShowed = countAppOpenShowed;
    }

    public static void setCountAppOpenShowedAuto() {
        // Once the count is above 0, checkTimeShowAppOpenAvaiable applies the resume cooldown.
        AppOpenManager.countAppOpenShowed++;
    }

    private void reportPaidEvent(AdValue adValue) {
        // Reads the ad's response info when the event fires. It reports it with the current
        // activity and the ad unit id as an APP_OPEN revenue event.
        AdapterResponseInfo loadedAdapterResponseInfo = splashAdOpen.getResponseInfo().getLoadedAdapterResponseInfo();
        AllAdsRevenueTracking.setRevenueAdmobEvent(currentActivity, loadedAdapterResponseInfo, adValue, "APP_OPEN", adId);
    }

    public static boolean isAllowRefeshConfig() {
        long timeDelay = AdsUtils.getTimeReloadApi(AppContext.get().getContext());
        // The value is in units of 10 minutes: 3 gives 3 * 10 * 60 * 1000 = 1 800 000 ms. A
        // refresh is therefore allowed once more than 30 minutes have passed since
        // lastTimeRefreshAPI.
        long timeDelayMili = timeDelay * 10 * 60 * 1000; // in units of 10 minutes
        if (System.currentTimeMillis() - lastTimeRefreshAPI > timeDelayMili)
            return true;
        return false;
    }

    public Class getMainActivitySkip() {
        return mainActivitySkip;
    }

    private void scheduleLoadConfig() {

        // The refresh time is recorded before the null check, so a skipped load still restarts the
        // refresh interval.
        lastTimeRefreshAPI = System.currentTimeMillis();

        if (currentActivity == null) return;

        timeLoadMyServerConfig = System.currentTimeMillis();
        // The callback ignores the properties it receives.
        LoggerSync.loadConfig(currentActivity, userProperties -> {

        });


    }
}
