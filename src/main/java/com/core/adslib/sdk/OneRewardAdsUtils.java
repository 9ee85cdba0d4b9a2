/*
 * Loads and shows one AdMob rewarded ad per Activity and ties it to that Activity's lifecycle.
 * init preloads silently, while loadAndShowNow either shows a cached ad at once or starts a load
 * and polls every 500 ms through RewardTimerObserver until RewardedLoadCallback marks the load
 * finished. Helper listener and callback objects reach the private state through the static
 * accessors, sharing the cached ad, the finished flag, the coin amount and the poll's Disposable.
 * When the lifecycle is destroyed, the poll is cancelled and the cached ad is dropped.
 */
package com.core.adslib.sdk;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.core.adslib.sdk.common.AppsUserConfig;
import com.core.adslib.sdk.common.properties.local.UserProperties;
import com.core.adslib.sdk.nonecopy.AdsUtils;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class OneRewardAdsUtils implements DefaultLifecycleObserver {

    private String TAG = "OneRewardAdsUtils ";
    /**
     * Reward amount from the last earned reward; RewardEventListener overwrites it, and it is
     * reset to 0 when a new ad loads.
     */
    private int coins = 0;
    /**
     * Set to true by RewardedLoadCallback on both success and failure; the poll waits for it.
     */
    private boolean finishLoadAds;
    /**
     * Caller callbacks for the current loadAndShowNow; set to null once a failure or an unlock is
     * reported, so each fires once.
     */
    public RewardedVideoListener onAdsListenner;
    private RewardedAd mRewardedVideoAdPreLoad;
    private Activity activity;
    private Disposable openAppDisposable;
    private UserProperties userProperties;


    /**
     * Both listeners have the RewardEventListener type but are separate instances.
     */
    private OnPaidEventListener onPaidEventListener = new RewardEventListener(this);
    private OnUserEarnedRewardListener onUserEarnedRewardListener = new RewardEventListener(this);
    private FullScreenContentCallback fullScreenContentCallback = new AdCallbackWrapper(this, 0);

    public OneRewardAdsUtils(Activity context, Lifecycle lifecycle) {
        this.activity = context;
        this.TAG = this.TAG + activity.getClass().getSimpleName();
        lifecycle.addObserver(this);
        userProperties = AppsUserConfig.getUserProperties();
    }

    public static Activity getActivity(OneRewardAdsUtils utils) {
        return utils.activity;
    }

    public static int getCoins(OneRewardAdsUtils utils) {
        return utils.coins;
    }

    public static boolean isFinishLoadAds(OneRewardAdsUtils utils) {
        return utils.finishLoadAds;
    }

    public static RewardedAd getRewardedAd(OneRewardAdsUtils utils) {
        return utils.mRewardedVideoAdPreLoad;
    }

    public static Disposable getOpenAppDisposable(OneRewardAdsUtils utils) {
        return utils.openAppDisposable;
    }

    public static UserProperties getUserProperties(OneRewardAdsUtils utils) {
        return utils.userProperties;
    }

    public static void setCoins(OneRewardAdsUtils utils, int coins) {
        utils.coins = coins;
    }

    public static void setFinishLoadAds(OneRewardAdsUtils utils) {
        utils.finishLoadAds = true;
    }

    public static void setRewardedAd(OneRewardAdsUtils utils, RewardedAd mRewardedVideoAdPreLoad) {
        utils.mRewardedVideoAdPreLoad = mRewardedVideoAdPreLoad;
    }

    public static void setOpenAppDisposable(OneRewardAdsUtils utils, Disposable openAppDisposable) {
        utils.openAppDisposable = openAppDisposable;
    }

    public static void triggerShowAd(OneRewardAdsUtils utils) {
        utils.showAd();
    }

    public void init() {

        if (activity == null)
            return;

        // Preloading stops for premium users, for offline devices, or when an ad is already
        // cached, so repeated calls do not stack loads.
        if (AdsUtils.isPremium(activity)) {
            return;
        }
        if (!NetworkUtil.isNetworkConnect(activity)) {
            return;

        }

        if (mRewardedVideoAdPreLoad != null) {
            return;
        }
        loadAds();
    }

    public void loadAndShowNow(RewardedVideoListener onAdsListenner) {

        this.onAdsListenner = onAdsListenner;
        // Premium users skip the ad and receive onUnlockFeatures directly.
        if (AdsUtils.isPremium(activity)) {
            this.onAdsListenner.onUnlockFeatures();
            this.onAdsListenner = null;
            return;
        }
        if (activity == null || !NetworkUtil.isNetworkConnect(activity)) {
            this.onAdsListenner.onRewardedVideoAdLoadedFail();
            this.onAdsListenner = null;
            return;
        }
        // A cached ad is shown at once, and no poll is started.
        if (mRewardedVideoAdPreLoad != null) {
            showAd();
            return;
        } else {
            // Reset before loading so that the poll cannot act on the previous load's result.
            finishLoadAds = false;
            loadAds();
        }
        // Emits 0 at once and then one tick every 500 ms on the main thread; RewardTimerObserver
        // kind 0 keeps its Disposable and decides when to show the ad or report failure.
        Observable.interval(0, 500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new RewardTimerObserver(this, 0));


    }

    private void loadAds() {

        String rewardAdsId = AdsUtils.getRewardAdsId(activity);
        RewardedAd.load(activity, rewardAdsId,
                AdsUtils.getDefaultAdRequest(activity), new RewardedLoadCallback(this));

    }


    /**
     * Disposing here stops a pending poll from acting after the Activity is destroyed.
     */
    private void onAdDestroy() {
        if (openAppDisposable != null && !openAppDisposable.isDisposed()) {
            openAppDisposable.dispose();
        }
        mRewardedVideoAdPreLoad = null;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        onAdDestroy();
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    /**
     * Requires a cached ad; the callbacks are attached before show so that the paid event and the
     * reward reach this instance.
     */
    private void showAd() {
        mRewardedVideoAdPreLoad.setFullScreenContentCallback(fullScreenContentCallback);
        mRewardedVideoAdPreLoad.setOnPaidEventListener(onPaidEventListener);
        mRewardedVideoAdPreLoad.show(activity, onUserEarnedRewardListener);
    }

}
