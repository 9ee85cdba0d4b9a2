/*
 * Routes each full-screen ad lifecycle event to one receiver, chosen by an integer type fixed at
 * construction, and casts the stored target to the class that type expects. Type 0 updates the
 * reward helper's per-user counters and picks retry or unlock on dismiss. Type 1 updates static
 * AppOpenManager state, forwards to its shared show callback, logs Firebase events and reloads the
 * next app-open ad after a dismiss or failed show. Other types forward to Unity SCAR adapter
 * listeners of three adapter packages. The show event sets AppOpenManager.isShowedAd, and a
 * dismiss or failed show clears it again.
 */
package com.core.adslib.sdk;

import com.core.adslib.sdk.common.AppsUserConfig;
import com.core.adslib.sdk.nonecopy.AdsUtils;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.unity3d.scar.adapter.v2100.scarads.ScarInterstitialAdListener;
import com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAdListener;

import app.ads.AppOpenLoadCallback;

/**
 * Chuy\u1ec3n ti\u1ebfp c\u00e1c s\u1ef1 ki\u1ec7n c\u1ee7a qu\u1ea3ng c\u00e1o to\u00e0n m\u00e0n h\u00ecnh t\u1edbi \u0111\u1ed1i t\u01b0\u1ee3ng \u0111\u00edch theo lo\u1ea1i.
 */
public final class AdCallbackWrapper extends FullScreenContentCallback {

    /**
     * Selects the branch in every callback: 0 reward helper, 1 app-open load callback, 2 and 3
     * v2000 interstitial and rewarded listeners, 4 and 5 v2100 ones, 6 and 7 v2300 ones. The
     * default branches of dismiss, failure, impression and show treat any other value as type 7.
     */
    public final int type;
    /**
     * Must be an instance of the class that type expects, since each branch casts it without
     * checking; a mismatch throws ClassCastException when the first matching event arrives.
     */
    public final Object target;

    /**
     * Stores both values without validation, so a wrong pairing of target and type only shows up
     * later inside a callback.
     */
    public AdCallbackWrapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAdClicked() {
        // Types 2 and 3 have no case here and fall to default, so v2000 listeners receive no click
        // forwarding; only super runs for them.
        switch (type) {
            case 0:
                super.onAdClicked();
                OneRewardAdsUtils oneRewardAdsUtils = (OneRewardAdsUtils) target;
                // The counter lives on the user properties that OneRewardAdsUtils exposes; the
                // next line persists that whole object. For example, count_click_reward goes from
                // 3 to 4 and is then saved.
                OneRewardAdsUtils.getUserProperties(oneRewardAdsUtils).userAd.count_click_reward++;
                AppsUserConfig.setAppUserConfig(OneRewardAdsUtils.getUserProperties(oneRewardAdsUtils));
                break;
            case 1:
                // q\u1ea3ng c\u00e1o
                super.onAdClicked();

                // The show callback is static on AppOpenManager and may be unset, so it is fetched
                // and null-checked before each forwarded event.
                if (AppOpenManager.getShowCallBack() != null) {
                    AppOpenManager.getShowCallBack().onAdClicked();
                }
                AppOpenLoadCallback appOpenLoadCallback = (AppOpenLoadCallback) target;
                // App-open clicks are counted on the properties reached through the callback's
                // manager, not through the callback itself, then saved as a whole object on the
                // next line.
                AppOpenManager.getUserProperties(appOpenLoadCallback.manager).userAd.count_click_app_open++;
                AppsUserConfig.setAppUserConfig(AppOpenManager.getUserProperties(appOpenLoadCallback.manager));
                break;
            case 4:
                super.onAdClicked();
                ((ScarInterstitialAdListener) target)._adListenerWrapper.onAdClicked();
                break;
            case 5:
                super.onAdClicked();
                ((ScarRewardedAdListener) target)._adListenerWrapper.onAdClicked();
                break;
            case 6:
                super.onAdClicked();
                ((com.unity3d.scar.adapter.v2300.scarads.ScarInterstitialAdListener) target)._adListenerWrapper.onAdClicked();
                break;
            case 7:
                super.onAdClicked();
                ((com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAdListener) target)._adListenerWrapper.onAdClicked();
                break;
            default:
                super.onAdClicked();
                break;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Here default casts to the v2300 rewarded listener, so type 7 and any unlisted value end
        // up in that branch.
        switch (type) {
            case 0:
                super.onAdDismissedFullScreenContent();
                OneRewardAdsUtils oneRewardAdsUtils = (OneRewardAdsUtils) target;
                AdsUtils.loge("RewardAd :: onAdDismissedFullScreenContent :: " + OneRewardAdsUtils.getCoins(oneRewardAdsUtils));
                AdsUtils.loge("RewardAd :: onAdsListenner :: " + oneRewardAdsUtils.onAdsListenner);
                // A coin count of 0 means no reward was recorded for this showing, so the listener
                // is asked to retry. Any other value, for example 5, unlocks features instead.
                // Both calls are skipped when no listener is set.
                if (OneRewardAdsUtils.getCoins(oneRewardAdsUtils) == 0) {
                    if (oneRewardAdsUtils.onAdsListenner != null) {
                        oneRewardAdsUtils.onAdsListenner.onRetryVideoReward();

                    }
                } else {
                    if (oneRewardAdsUtils.onAdsListenner != null) {
                        oneRewardAdsUtils.onAdsListenner.onUnlockFeatures();
                    }

                }
                // Drops the reference to the dismissed ad after the listener has run. The coin
                // count is left as it is here.
                OneRewardAdsUtils.setRewardedAd(oneRewardAdsUtils, null);

                break;
            case 1:
                // q\u1ea3ng c\u00e1o
                AppOpenLoadCallback appOpenLoadCallback = (AppOpenLoadCallback) target;
                // Clears the manager's splash ad and stamps the dismissal time in epoch
                // milliseconds before the shared callback runs, so that callback already sees the
                // updated static state.
                AppOpenManager.setSplashAdOpen(appOpenLoadCallback.manager, null);
                AppOpenManager.lastTimeShowAds = System.currentTimeMillis();
                // Resets the flag that onAdShowedFullScreenContent set to true, which marks that
                // no app-open ad is on screen any more.
                AppOpenManager.isShowedAd = false;
                if (AppOpenManager.getShowCallBack() != null) {
                    AppOpenManager.getShowCallBack().onAdDismissedFullScreenContent();
                }

                // A reload happens when the network country is outside the EU, or when the consent
                // manager allows ad requests. An EU user without consent gets no new ad; anyone
                // else gets one loaded into the callback's activity.
                if (!AdsUtils.isNetworkCountryInEU(AppOpenManager.getMyApplication(appOpenLoadCallback.manager)) || GoogleMobileAdsConsentManager.getInstance(AppOpenManager.getMyApplication(appOpenLoadCallback.manager)).canRequestAds()) {
                    appOpenLoadCallback.manager.loadAd(appOpenLoadCallback.activity);
                }
                break;
            case 2:
                // q\u1ea3ng c\u00e1o Unity
                super.onAdDismissedFullScreenContent();
                com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener scarInterstitialAdListener = (com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener) target;
                // In the v2000 adapter, a dismiss maps to onAdClosed on the listener's wrapper;
                // the same mapping applies to every SCAR branch below.
                scarInterstitialAdListener._adListenerWrapper.onAdClosed();
                break;
            case 3:
                // q\u1ea3ng c\u00e1o Unity
                super.onAdDismissedFullScreenContent();
                com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener scarRewardedAdListener = (com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener) target;
                scarRewardedAdListener._adListenerWrapper.onAdClosed();
                break;
            case 4:
                super.onAdDismissedFullScreenContent();
                ((ScarInterstitialAdListener) target)._adListenerWrapper.onAdClosed();
                break;
            case 5:
                super.onAdDismissedFullScreenContent();
                ((ScarRewardedAdListener) target)._adListenerWrapper.onAdClosed();
                break;
            case 6:
                super.onAdDismissedFullScreenContent();
                ((com.unity3d.scar.adapter.v2300.scarads.ScarInterstitialAdListener) target)._adListenerWrapper.onAdClosed();
                break;
            default:
                super.onAdDismissedFullScreenContent();
                ((com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAdListener) target)._adListenerWrapper.onAdClosed();
                break;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (type) {
            case 0:
                // For the reward helper, a failed show only calls super; its ad, coins and
                // listener are left unchanged.
                super.onAdFailedToShowFullScreenContent(adError);
                break;
            case 1:
                // q\u1ea3ng c\u00e1o
                AppOpenLoadCallback appOpenLoadCallback = (AppOpenLoadCallback) target;
                // Cleanup matches the dismiss path (splash ad cleared, flag reset), but
                // lastTimeShowAds is not updated, so a failed show does not count as a showing for
                // that timestamp.
                AppOpenManager.setSplashAdOpen(appOpenLoadCallback.manager, null);
                AppOpenManager.isShowedAd = false;
                if (AppOpenManager.getShowCallBack() != null) {
                    AppOpenManager.getShowCallBack().onAdFailedToShowFullScreenContent(adError);
                }
                // The failure is logged to Firebase after the shared callback runs, and before the
                // same consent-gated reload that is used on dismiss.
                FirebaseTracking.logEventFirebase(AppOpenManager.getMyApplication(appOpenLoadCallback.manager), "APPOPEN_AdFailedToShow");
                if (!AdsUtils.isNetworkCountryInEU(AppOpenManager.getMyApplication(appOpenLoadCallback.manager)) || GoogleMobileAdsConsentManager.getInstance(AppOpenManager.getMyApplication(appOpenLoadCallback.manager)).canRequestAds()) {
                    appOpenLoadCallback.manager.loadAd(appOpenLoadCallback.activity);
                }
                break;
            case 2:
                // q\u1ea3ng c\u00e1o Unity
                super.onAdFailedToShowFullScreenContent(adError);
                com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener scarInterstitialAdListener = (com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener) target;
                // The adapter's failure hook receives the AdError's numeric code and its string
                // form as the message.
                scarInterstitialAdListener._adListenerWrapper.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            case 3:
                // q\u1ea3ng c\u00e1o Unity
                super.onAdFailedToShowFullScreenContent(adError);
                com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener scarRewardedAdListener = (com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener) target;
                scarRewardedAdListener._adListenerWrapper.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            case 4:
                super.onAdFailedToShowFullScreenContent(adError);
                ((ScarInterstitialAdListener) target)._adListenerWrapper.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            case 5:
                super.onAdFailedToShowFullScreenContent(adError);
                ((ScarRewardedAdListener) target)._adListenerWrapper.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            case 6:
                super.onAdFailedToShowFullScreenContent(adError);
                ((com.unity3d.scar.adapter.v2300.scarads.ScarInterstitialAdListener) target)._adListenerWrapper.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                ((com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAdListener) target)._adListenerWrapper.onAdFailedToShow(adError.getCode(), adError.toString());
                break;
        }
    }

    @Override
    public void onAdImpression() {
        // Mirrors onAdClicked, but it counts ad_impression_reward or ad_impression_app_open.
        // Unlike clicks, types 2 and 3 have explicit cases here and forward onAdImpression.
        switch (type) {
            case 0:
                super.onAdImpression();
                OneRewardAdsUtils oneRewardAdsUtils = (OneRewardAdsUtils) target;
                OneRewardAdsUtils.getUserProperties(oneRewardAdsUtils).userAd.ad_impression_reward++;
                AppsUserConfig.setAppUserConfig(OneRewardAdsUtils.getUserProperties(oneRewardAdsUtils));
                break;
            case 1:
                // q\u1ea3ng c\u00e1o
                super.onAdImpression();

                if (AppOpenManager.getShowCallBack() != null) {
                    AppOpenManager.getShowCallBack().onAdImpression();
                }
                AppOpenLoadCallback appOpenLoadCallback = (AppOpenLoadCallback) target;
                AppOpenManager.getUserProperties(appOpenLoadCallback.manager).userAd.ad_impression_app_open++;
                AppsUserConfig.setAppUserConfig(AppOpenManager.getUserProperties(appOpenLoadCallback.manager));
                break;
            case 2:
                // q\u1ea3ng c\u00e1o Unity
                super.onAdImpression();
                com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener scarInterstitialAdListener = (com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener) target;
                scarInterstitialAdListener._adListenerWrapper.onAdImpression();
                break;
            case 3:
                // q\u1ea3ng c\u00e1o Unity
                super.onAdImpression();
                com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener scarRewardedAdListener = (com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener) target;
                scarRewardedAdListener._adListenerWrapper.onAdImpression();
                break;
            case 4:
                super.onAdImpression();
                ((ScarInterstitialAdListener) target)._adListenerWrapper.onAdImpression();
                break;
            case 5:
                super.onAdImpression();
                ((ScarRewardedAdListener) target)._adListenerWrapper.onAdImpression();
                break;
            case 6:
                super.onAdImpression();
                ((com.unity3d.scar.adapter.v2300.scarads.ScarInterstitialAdListener) target)._adListenerWrapper.onAdImpression();
                break;
            default:
                super.onAdImpression();
                ((com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAdListener) target)._adListenerWrapper.onAdImpression();
                break;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (type) {
            case 0:
                super.onAdShowedFullScreenContent();
                break;
            case 1:
                // q\u1ea3ng c\u00e1o
                super.onAdShowedFullScreenContent();
                // The flag is set before the shared callback runs, so that callback already sees
                // the ad as showing.
                AppOpenManager.isShowedAd = true;
                if (AppOpenManager.getShowCallBack() != null) {
                    AppOpenManager.getShowCallBack().onAdShowedFullScreenContent();
                }
                // Called on every app-open show, after the shared callback and before the Firebase
                // event.
                AppOpenManager.setCountAppOpenShowedAuto();
                AppOpenLoadCallback appOpenLoadCallback = (AppOpenLoadCallback) target;
                // The event name appends the manager's tag to the fixed prefix, so each tag yields
                // its own event name in Firebase.
                FirebaseTracking.logEventFirebase(AppOpenManager.getMyApplication(appOpenLoadCallback.manager), "APPOPEN_AdShowed" + appOpenLoadCallback.manager.getNameTagShowAppOpen());
                break;
            case 2:
                // q\u1ea3ng c\u00e1o Unity
                super.onAdShowedFullScreenContent();
                com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener scarInterstitialAdListener = (com.unity3d.scar.adapter.v2000.scarads.ScarInterstitialAdListener) target;
                // In the adapter listeners, a show maps to onAdOpened.
                scarInterstitialAdListener._adListenerWrapper.onAdOpened();
                break;
            case 3:
                // q\u1ea3ng c\u00e1o Unity
                super.onAdShowedFullScreenContent();
                com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener scarRewardedAdListener = (com.unity3d.scar.adapter.v2000.scarads.ScarRewardedAdListener) target;
                scarRewardedAdListener._adListenerWrapper.onAdOpened();
                break;
            case 4:
                super.onAdShowedFullScreenContent();
                ((ScarInterstitialAdListener) target)._adListenerWrapper.onAdOpened();
                break;
            case 5:
                super.onAdShowedFullScreenContent();
                ((ScarRewardedAdListener) target)._adListenerWrapper.onAdOpened();
                break;
            case 6:
                super.onAdShowedFullScreenContent();
                ((com.unity3d.scar.adapter.v2300.scarads.ScarInterstitialAdListener) target)._adListenerWrapper.onAdOpened();
                break;
            default:
                super.onAdShowedFullScreenContent();
                ((com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAdListener) target)._adListenerWrapper.onAdOpened();
                break;
        }
    }
}
