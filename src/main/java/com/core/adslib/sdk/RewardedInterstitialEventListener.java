package com.core.adslib.sdk;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * L\u1edbp l\u1eafng nghe s\u1ef1 ki\u1ec7n ng\u01b0\u1eddi d\u00f9ng ho\u00e0n th\u00e0nh qu\u1ea3ng c\u00e1o th\u01b0\u1edfng
 * v\u00e0 ghi nh\u1eadn doanh thu qu\u1ea3ng c\u00e1o.
 * - onUserEarnedReward: L\u01b0u s\u1ed1 l\u01b0\u1ee3ng coin ng\u01b0\u1eddi d\u00f9ng nh\u1eadn \u0111\u01b0\u1ee3c v\u00e0o owner.
 * - onPaidEvent: Ghi nh\u1eadn doanh thu qu\u1ea3ng c\u00e1o cho AllAdsRevenueTracking.
 */
public final class RewardedInterstitialEventListener implements OnUserEarnedRewardListener, OnPaidEventListener {

    public final OneRewardedInterstitialUtils owner;

    public RewardedInterstitialEventListener(OneRewardedInterstitialUtils owner) {
        this.owner = owner;
    }

    /**
     * \u0110\u01b0\u1ee3c g\u1ecdi khi ng\u01b0\u1eddi d\u00f9ng ho\u00e0n th\u00e0nh qu\u1ea3ng c\u00e1o v\u00e0 nh\u1eadn \u0111\u01b0\u1ee3c ph\u1ea7n th\u01b0\u1edfng.
     * - L\u01b0u s\u1ed1 l\u01b0\u1ee3ng coin v\u00e0o owner.
     *
     * @param rewardItem \u0110\u1ed1i t\u01b0\u1ee3ng RewardItem ch\u1ee9a th\u00f4ng tin ph\u1ea7n th\u01b0\u1edfng.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The amount is stored as reported; a reward of 0 counts as no reward, because dismissal
        // unlocks only on a nonzero count.
        OneRewardedInterstitialUtils.setCoinCount(owner, rewardItem.getAmount());
    }

    /**
     * \u0110\u01b0\u1ee3c g\u1ecdi khi c\u00f3 s\u1ef1 ki\u1ec7n tr\u1ea3 ph\u00ed cho qu\u1ea3ng c\u00e1o.
     * - Ghi nh\u1eadn doanh thu cho AllAdsRevenueTracking.
     *
     * @param adValue Gi\u00e1 tr\u1ecb qu\u1ea3ng c\u00e1o.
     */
    @Override
    public void onPaidEvent(AdValue adValue) {
        // Revenue is reported against the ad currently held by the owner, taking its adapter
        // response info and unit id, under the fixed format "REWARDED". The owner must still hold
        // that ad when the paid event arrives.
        AllAdsRevenueTracking.setRevenueAdmobEvent(
                OneRewardedInterstitialUtils.getActivity(owner),
                OneRewardedInterstitialUtils.getRewardedInterstitialAd(owner).getResponseInfo().getLoadedAdapterResponseInfo(),
                adValue,
                "REWARDED",
                OneRewardedInterstitialUtils.getRewardedInterstitialAd(owner).getAdUnitId()
        );
    }
}
