/*
 * Receives paid-event and earned-reward callbacks for the rewarded ad of OneRewardAdsUtils and
 * writes the results back through its static accessors.
 */
package com.core.adslib.sdk;

import android.app.Activity;

import com.core.adslib.sdk.nonecopy.AdsUtils;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEventListener implements OnPaidEventListener, OnUserEarnedRewardListener {
    private final OneRewardAdsUtils utils;

    public RewardEventListener(OneRewardAdsUtils oneRewardAdsUtils) {
        this.utils = oneRewardAdsUtils;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Activity activity = OneRewardAdsUtils.getActivity(utils);
        AdsUtils.getRewardAdsId(activity);
        // Reads the loaded adapter info and the unit id from the ad still cached in
        // OneRewardAdsUtils, so that ad must be non-null when the paid event arrives; the revenue
        // is reported with the REWARDED format.
        AllAdsRevenueTracking.setRevenueAdmobEvent(activity, OneRewardAdsUtils.getRewardedAd(utils).getResponseInfo().getLoadedAdapterResponseInfo(), adValue, "REWARDED", OneRewardAdsUtils.getRewardedAd(utils).getAdUnitId());
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        int amount = rewardItem.getAmount();
        // Overwrites rather than adds, so coins holds only the latest reward amount.
        OneRewardAdsUtils.setCoins(utils, amount);
        AdsUtils.loge("RewardAd :: onUserEarnedReward :: " + OneRewardAdsUtils.getCoins(utils));
    }
}
