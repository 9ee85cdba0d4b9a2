/*
 * Runs the splash screen: it gathers ad consent when the device is detected as being in the EU,
 * starts the Mobile Ads SDK once, and mirrors the app-open manager's progress in a progress bar.
 * initView starts the flow. Ad load failure, ad dismissal, ad show failure and the end of progress
 * all lead to directToMainActivity, which opens MainActivity only when the consent and app-open
 * conditions allow it. Static callbacks set on AppOpenManager in addEvent are set to null in
 * onDestroy.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import com.android.ntduc.baseui.BaseSplashActivity
import com.core.adslib.sdk.AppsFlyerTracking
import com.core.adslib.sdk.NetworkUtil
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.core.adslib.sdk.openbeta.AppOpenManager
import com.core.adslib.sdk.openbeta.BaseOpenApplication
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager
import com.core.adslib.sdk.openbeta.MySplashProgressListenner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.ump.FormError
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.SplashActivityBinding
import com.drasavik.savevideo.downloadmp4hd.presentation.App
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashActivityBinding>(R.layout.splash_activity) {
    private val googleMobileAdsConsentManager by lazy {
        GoogleMobileAdsConsentManager.getInstance(this)
    }

    /**
     * Set by the first call to initializeMobileAdsSdk; getAndSet makes every later call return at
     * once.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /**
     * Returns without navigating when the device is online, in the EU and without consent, so the
     * user stays on the splash screen. Otherwise it navigates only when the app is in the
     * foreground and either there is no app-open manager or no app-open ad has been shown.
     */
    private fun directToMainActivity(isShowAd: Boolean) {
        if (NetworkUtil.isNetworkConnect(this) && AdsUtils.isNetworkCountryInEU(this)
            && !GoogleMobileAdsConsentManager.getInstance(this).canRequestAds()
        ) {
            return
        }
        if (!AppOpenManager.isAppIsInBackground()
            && (BaseOpenApplication.appOpenManager == null || !AppOpenManager.isShowedAd)
        ) {
            showMainActivity(isShowAd)
        }
    }

    private fun initSplashView() {
        BaseOpenApplication.appOpenManager?.clearDataBeforeInitSplash()
        binding.progressProcess.setProgress(0)
        // Outside the EU the SDK starts at once; inside the EU it starts only after the consent
        // flow reports completion.
        if (AdsUtils.isNetworkCountryInEU(this)) {
            this.googleMobileAdsConsentManager.gatherConsentReCheckToShow(
                this,
                getString(R.string.admob_app_id),
                object : GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
                    override fun consentGatheringComplete(error: FormError?) {
                        // A form error by itself does not block startup: the SDK still starts if
                        // ads can be requested or the region check no longer reports the EU.
                        if (googleMobileAdsConsentManager.canRequestAds() || !AdsUtils.isNetworkCountryInEU(
                                this@SplashActivity
                            )
                        ) {
                            initializeMobileAdsSdk()
                        }
                    }
                })
        } else {
            initializeMobileAdsSdk()
        }
    }

    private fun initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }

        CoroutineScope(Dispatchers.IO).launch {
            // Initialize the Google Mobile Ads SDK on a background thread.
            MobileAds.initialize(this@SplashActivity, MobileAdsInitListener())
        }
        // Progress wiring runs at once and does not wait for the background initialize call to
        // finish.
        setProcessingForSplash()
    }

    private fun setProcessingForSplash() {
        // If App.contextApp is null, AppsFlyer is not initialized here.
        App.contextApp?.let { AppsFlyerTracking.initAppsFlyer(it) }
        // When there is no app-open manager, no progress listener is set, so the end of progress
        // cannot trigger navigation from here.
        BaseOpenApplication.appOpenManager
            ?.setProgressBarView(object : MySplashProgressListenner {
                override fun onFinishProgress() {
                    directToMainActivity(false)
                }

                override fun onStartProgress(totalProgress: Int) {
                    binding.progressProcess.setMax(totalProgress)
                    binding.progressProcess.setProgress(0)
                }

                override fun onUpdateProgress(progressing: Int) {
                    binding.progressProcess.setProgress(progressing)
                }
            })
    }

    private fun showMainActivity(isShowAd: Boolean) {
        // Any exception thrown while building the intent or starting MainActivity is swallowed; if
        // startActivity throws, finish is skipped and the splash stays open.
        runCatching {
            val intent = Intent(this@SplashActivity, MainActivity::class.java)
            intent.putExtra("IS_SHOW_APP_OPEN_AD", isShowAd)

            // KEY_SCREEN is copied from the launching intent only when it is present.
            val scrTag = this@SplashActivity.intent.getStringExtra("KEY_SCREEN")

            if (scrTag != null) {
                intent.putExtra("KEY_SCREEN", scrTag)
            }

            startActivity(intent)
            finish()
        }
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)

        // Back presses are swallowed while the splash screen is shown.
        onBackPressedDispatcher.addCallback {
        }
        // When the app-open ad fails to load, navigation proceeds without the shown-ad flag.
        AppOpenManager.setAppOpenAdLoadCallback(object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                directToMainActivity(false)
            }
        })
        AppOpenManager.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                App.disableFirstOpen()
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                // Only the dismiss path passes true, which tells MainActivity through
                // IS_SHOW_APP_OPEN_AD that an app-open ad was shown.
                directToMainActivity(true)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                super.onAdFailedToShowFullScreenContent(error)
                directToMainActivity(false)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The splash app-open ad is enabled before the consent and SDK flow begins.
        AppOpenManager.enableShowSplashAdOpen()
        initSplashView()
    }

    override fun loadAds(savedInstanceState: Bundle?) {
        super.loadAds(savedInstanceState)
        AdsUtils.checkTimeResetIfNeed(this)
    }

    override fun onDestroy() {
        // Stops the manager's countdown before the static callbacks that point at this activity
        // are cleared.
        BaseOpenApplication.appOpenManager?.stopCountDown()
        AppOpenManager.setAppOpenAdLoadCallback(null)
        AppOpenManager.setFullScreenContentCallback(null)
        super.onDestroy()
    }
}
