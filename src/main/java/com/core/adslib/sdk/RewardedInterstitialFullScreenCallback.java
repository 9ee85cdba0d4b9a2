package com.core.adslib.sdk;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * L\u1edbp x\u1eed l\u00fd s\u1ef1 ki\u1ec7n khi qu\u1ea3ng c\u00e1o Rewarded Interstitial \u0111\u01b0\u1ee3c hi\u1ec3n th\u1ecb to\u00e0n m\u00e0n h\u00ecnh.
 * - onAdShowedFullScreenContent: Log khi qu\u1ea3ng c\u00e1o \u0111\u01b0\u1ee3c hi\u1ec3n th\u1ecb.
 * - onAdFailedToShowFullScreenContent: G\u1ecdi super, b\u1ecf qu\u1ea3ng c\u00e1o v\u00e0 t\u1ea3i qu\u1ea3ng c\u00e1o m\u1edbi.
 * - onAdDismissedFullScreenContent: Ki\u1ec3m tra ph\u1ea7n th\u01b0\u1edfng, m\u1edf kh\u00f3a t\u00ednh n\u0103ng n\u1ebfu c\u00f3 th\u01b0\u1edfng,
 *   reset coin v\u00e0 qu\u1ea3ng c\u00e1o, sau \u0111\u00f3 t\u1ef1 \u0111\u1ed9ng preload qu\u1ea3ng c\u00e1o m\u1edbi.
 */
public final class RewardedInterstitialFullScreenCallback extends FullScreenContentCallback {

    public final OneRewardedInterstitialUtils owner;

    public RewardedInterstitialFullScreenCallback(OneRewardedInterstitialUtils rewardedInterstitialUtils) {
        this.owner = rewardedInterstitialUtils;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("RewardedInterUtils", "onAdShowedFullScreenContent");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show drops the spent ad and requests a new one; coins and listener stay as
        // they were.
        super.onAdFailedToShowFullScreenContent(adError);
        OneRewardedInterstitialUtils.setRewardedInterstitialAd(owner, null);
        OneRewardedInterstitialUtils.triggerLoadAd(owner);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Only a nonzero reward unlocks. With zero coins nothing is reported to the listener, but
        // the ad is still dropped and reloaded below.
        if (OneRewardedInterstitialUtils.getCoinCount(owner) != 0) {
            Log.d("RewardedInterUtils", "onAdDismissedFullScreenContent :: onUnlockFeatures");
            OneRewardedInterstitialUtils.getRewardedInterstitialListener(owner).onUnlockFeatures();
            // The listener is cleared right after unlocking so one reward cannot unlock twice.
            OneRewardedInterstitialUtils.clearRewardedInterstitialListener(owner);
            // Reset so the next ad starts with no reward until its own onUserEarnedReward runs.
            OneRewardedInterstitialUtils.setCoinCount(owner, 0);
        }

        // The shown ad is dropped before the reload so it can never be shown again, and a new ad
        // is always requested after dismissal.
        OneRewardedInterstitialUtils.setRewardedInterstitialAd(owner, null);
        OneRewardedInterstitialUtils.triggerLoadAd(owner);
    }
}
