package com.core.adslib.sdk;

/**
 * Outcome of a rewarded video: the reward was earned, the ad closed without a reward, or no ad
 * could be loaded.
 */
public interface RewardedVideoListener {
    void onUnlockFeatures();

    void onRetryVideoReward();

    void onRewardedVideoAdLoadedFail();
}
