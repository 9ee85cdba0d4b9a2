/*
 * Rx observer with two modes chosen by kind: kind 0 drives the wait-then-show poll of
 * OneRewardAdsUtils, while every other kind passes subscribe, error and completion to a target
 * CompletableObserver and ignores onNext values.
 */
package com.core.adslib.sdk;

import com.core.adslib.sdk.openbeta.AppOpenManager;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class RewardTimerObserver implements Observer {
    public final int kind;
    public final Object target;

    public RewardTimerObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        switch (kind) {
            case 0:
                // Stores the Disposable so that the tick handler and onDestroy can stop the
                // interval.
                OneRewardAdsUtils.setOpenAppDisposable((OneRewardAdsUtils) target, disposable);
                return;
            default:
                ((CompletableObserver) target).onSubscribe(disposable);
                return;
        }
    }

    @Override
    public void onNext(Object value) {
        switch (kind) {
            case 0:
                Long tick = (Long) value;
                OneRewardAdsUtils owner = (OneRewardAdsUtils) target;
                // Acts once the load has finished, or on tick 60; ticks start at 0 and come every
                // 500 ms, so tick 60 arrives 30 seconds after the start.
                if (OneRewardAdsUtils.isFinishLoadAds(owner) || tick.intValue() == 60) {
                    // Shows the ad only if one is loaded and the app is in the foreground;
                    // otherwise the listener, if still set, gets one failure and is cleared.
                    if (OneRewardAdsUtils.getRewardedAd(owner) != null && !AppOpenManager.isAppIsInBackground()) {
                        OneRewardAdsUtils.triggerShowAd(owner);
                    } else {
                        RewardedVideoListener rewardedVideoListener = owner.onAdsListenner;
                        if (rewardedVideoListener != null) {
                            rewardedVideoListener.onRewardedVideoAdLoadedFail();
                            owner.onAdsListenner = null;
                        }
                    }
                    // The interval is disposed after either branch, so it acts at most once.
                    OneRewardAdsUtils.getOpenAppDisposable(owner).dispose();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onError(Throwable error) {
        switch (kind) {
            // Errors end a kind 0 poll silently.
            case 0:
                return;
            default:
                ((CompletableObserver) this.target).onError(error);
                return;
        }
    }

    @Override
    public void onComplete() {
        switch (kind) {
            case 0:
                return;
            default:
                ((CompletableObserver) this.target).onComplete();
                return;
        }
    }
}
