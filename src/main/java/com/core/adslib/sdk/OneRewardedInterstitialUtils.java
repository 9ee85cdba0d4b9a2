/*
 * Loads and shows an AdMob rewarded interstitial for an AppCompatActivity and observes its
 * lifecycle. onPause and onResume toggle a background flag that blocks showing, and lifecycle
 * destroy clears the cached ad and the coin count. init and loadAndShowAd start a load only when
 * none is running; the isLoadingAds guard stays true until setLoadingAdsFinished is called. The
 * static accessors give helper objects such as RewardedInterstitialLoadCallback and
 * RewardedInterstitialEventListener access to the private state.
 */
package com.core.adslib.sdk;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.core.adslib.sdk.nonecopy.AdsUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public class OneRewardedInterstitialUtils implements DefaultLifecycleObserver {

    public static final String TAG = "RewardedInterUtils";
    private AppCompatActivity activity;
    private RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * Reward count, written through setCoinCount and reset to 0 on destroy.
     */
    private int coinCount = 0;
    /**
     * True from the start of loadAd until setLoadingAdsFinished; while it is true, init and
     * loadAndShowAd return without loading.
     */
    private boolean isLoadingAds = false;
    /**
     * True between onPause and onResume; showRewardedVideo does nothing while it is set.
     */
    private boolean isAppBackground = false;

    private RewardedInterstitialListener rewardedInterstitialListener;
    private FullScreenContentCallback fullScreenContentCallback = new RewardedInterstitialFullScreenCallback(this);


    public OneRewardedInterstitialUtils(AppCompatActivity activity) {
        activity.getLifecycle().addObserver(this);
        this.activity = activity;
    }

    public static AppCompatActivity getActivity(OneRewardedInterstitialUtils utils) {
        return utils.activity;
    }

    public static int getCoinCount(OneRewardedInterstitialUtils utils) {
        return utils.coinCount;
    }

    public static RewardedInterstitialAd getRewardedInterstitialAd(OneRewardedInterstitialUtils utils) {
        return utils.rewardedInterstitialAd;
    }

    public static RewardedInterstitialListener getRewardedInterstitialListener(OneRewardedInterstitialUtils utils) {
        return utils.rewardedInterstitialListener;
    }

    public static void setCoinCount(OneRewardedInterstitialUtils utils, int coinCount) {
        utils.coinCount = coinCount;
    }

    public static void setLoadingAdsFinished(OneRewardedInterstitialUtils utils) {
        utils.isLoadingAds = false;
    }

    public static void setRewardedInterstitialAd(OneRewardedInterstitialUtils utils, RewardedInterstitialAd rewardedInterstitialAd) {
        utils.rewardedInterstitialAd = rewardedInterstitialAd;
    }

    public static void clearRewardedInterstitialListener(OneRewardedInterstitialUtils utils) {
        utils.rewardedInterstitialListener = null;
    }

    public static void triggerLoadAd(OneRewardedInterstitialUtils utils) {
        utils.loadAd();
    }

    private void loadAd() {
        isLoadingAds = true;
        // Builds an empty default AdRequest on each load.
        AdRequest adRequest = new AdRequest.Builder().build();
        String adID = AdsUtils.getRewardAdsInterstitialId(activity);
        Log.d(TAG, "loadAd :: " + adID);
        RewardedInterstitialAd.load(activity, adID,
                adRequest, new RewardedInterstitialLoadCallback(this));
    }

    public void init() {
        // Each check that fails returns silently and does not notify any caller.
        if (isLoadingAds) {
            return;
        }
        if (activity == null) {
            return;
        }
        if (!NetworkUtil.isNetworkConnect(activity)) {
            return;
        }
        if (AdsUtils.isPremium(activity)) {
            return;
        }
        loadAd();
    }


    private void introduceVideoAd(int coin, String reward) {
    }

    /**
     * Drops the cached ad and resets the coin count; the lifecycle onDestroy below calls it after
     * the super call.
     */
    public void onDestroy() {
        rewardedInterstitialAd = null;
        coinCount = 0;
    }


    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        onAdPause();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        onAdResume();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        onDestroy();
    }

    private void onAdPause() {
        isAppBackground = true;
    }

    private void onAdResume() {
        isAppBackground = false;
    }

    public void showRewardedVideo() {
        // A show requested while the Activity is in the background is dropped without notifying
        // the listener.
        if (isAppBackground) {
            return;
        }
        // With no cached ad, the listener gets onRewardedAdFailed once and is then cleared.
        if (rewardedInterstitialAd == null) {
            Log.d(TAG, "The rewarded interstitial ad wasn't ready yet.");
            rewardedInterstitialListener.onRewardedAdFailed();
            rewardedInterstitialListener = null;
            return;
        }
        // One new RewardedInterstitialEventListener receives the reward from show, and a second
        // one receives paid events.
        rewardedInterstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
        rewardedInterstitialAd.show(activity, new RewardedInterstitialEventListener(this));
        rewardedInterstitialAd.setOnPaidEventListener(new RewardedInterstitialEventListener(this));
    }

    public void loadAndShowAd(int count, String reward, RewardedInterstitialListener rewardedInterstitialListener) {
        // The listener is stored before any check, so it stays set even when a check below returns
        // early.
        this.rewardedInterstitialListener = rewardedInterstitialListener;

        if (!NetworkUtil.isNetworkConnect(activity)) {
            return;
        }

        if (activity == null) {
            return;
        }

        if (AdsUtils.isPremium(activity)) {
            return;
        }

        if (isLoadingAds) {
            return;
        }

        // Without a cached ad, the caller is told of the failure now, and a load is started so
        // that a later call can find an ad.
        if (rewardedInterstitialAd != null) {
            introduceVideoAd(count, reward);
        } else {
            rewardedInterstitialListener.onRewardedAdFailed();
            loadAd();
        }
    }


    public interface RewardedInterstitialListener {
        void onUnlockFeatures();

        void onRewardedAdFailed();
    }

}
