package com.core.adslib.sdk;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * L\u1edbp x\u1eed l\u00fd s\u1ef1 ki\u1ec7n khi Rewarded Interstitial Ad \u0111\u01b0\u1ee3c t\u1ea3i xong.
 * - onAdLoaded: G\u00e1n ad v\u00e0o owner, reset tr\u1ea1ng th\u00e1i "\u0111ang t\u1ea3i".
 * - onAdFailedToLoad: Reset ad v\u00e0 tr\u1ea1ng th\u00e1i "\u0111ang t\u1ea3i".
 */
public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {

    public final OneRewardedInterstitialUtils owner;

    public RewardedInterstitialLoadCallback(OneRewardedInterstitialUtils owner) {
        this.owner = owner;
    }

    /**
     * Stores the loaded ad in the owner and clears the loading flag so another load can be
     * requested later.
     */
    @Override
    public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        super.onAdLoaded(rewardedInterstitialAd);
        Log.d("RewardedInterUtils", "onAdLoaded");

        OneRewardedInterstitialUtils.setRewardedInterstitialAd(owner, rewardedInterstitialAd);
        OneRewardedInterstitialUtils.setLoadingAdsFinished(owner);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);

        // The ad is cleared on failure so no earlier ad stays ready, and the flag is cleared so a
        // later load is not blocked.
        OneRewardedInterstitialUtils.setRewardedInterstitialAd(owner, null);
        OneRewardedInterstitialUtils.setLoadingAdsFinished(owner);
    }
}
