/*
 * Handles the result of the rewarded-ad load started by OneRewardAdsUtils and records it in that
 * instance's shared state, which the poll then reads.
 */
package com.core.adslib.sdk;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    private final OneRewardAdsUtils owner;

    public RewardedLoadCallback(OneRewardAdsUtils oneRewardAdsUtils) {
        this.owner = oneRewardAdsUtils;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        OneRewardAdsUtils utils = this.owner;
        // Setting the finished flag lets the poll stop. The listener is cleared here, so the
        // poll's failure branch finds it null and does not report a second time.
        OneRewardAdsUtils.setFinishLoadAds(utils);
        if (utils.onAdsListenner != null) {
            utils.onAdsListenner.onRewardedVideoAdLoadedFail();
            utils.onAdsListenner = null;
        }
        OneRewardAdsUtils.setRewardedAd(utils, null);
    }

    @Override
    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
        super.onAdLoaded(rewardedAd);
        OneRewardAdsUtils utils = this.owner;
        // The ad is stored before the finished flag is set, so a poll that sees the flag also
        // finds the ad.
        OneRewardAdsUtils.setRewardedAd(utils, rewardedAd);
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder().build();
        OneRewardAdsUtils.getRewardedAd(utils).setServerSideVerificationOptions(options);
        OneRewardAdsUtils.setFinishLoadAds(utils);
        // Coins are reset so that a new ad starts with no earned reward.
        OneRewardAdsUtils.setCoins(utils, 0);
    }
}
