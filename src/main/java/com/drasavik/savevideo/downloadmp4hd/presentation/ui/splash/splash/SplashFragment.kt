/*
 * Shows a splash progress bar fed by the app open ad manager, then leaves for MainActivity once
 * the ad flow ends. Three events lead to directToMainActivity: the progress listener finishing,
 * the open ad failing to load, and the ad being dismissed. That method checks consent, background
 * state and ad display before it launches MainActivity and finishes the host activity.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.splash

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import com.core.adslib.sdk.NetworkUtil
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.core.adslib.sdk.openbeta.AppOpenManager
import com.core.adslib.sdk.openbeta.BaseOpenApplication
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager
import com.core.adslib.sdk.openbeta.MySplashProgressListenner
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.SplashFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<SplashFragmentBinding>(R.layout.splash_fragment) {

    private var animator: ValueAnimator? = null

    /**
     * Each of the three callbacks calls this, so it may run several times. It does not navigate
     * when the fragment has no context, when an online EU user cannot yet be shown ads under
     * consent, when the app is in the background, or while an open ad is shown.
     */
    private fun directToMainActivity() {
        val context = context ?: return
        if (NetworkUtil.isNetworkConnect(context) && AdsUtils.isNetworkCountryInEU(context)) {
            if (!GoogleMobileAdsConsentManager.getInstance(context).canRequestAds()) {
                return
            }
        }

        if (AppOpenManager.isAppIsInBackground() || (BaseOpenApplication.appOpenManager != null && AppOpenManager.isShowedAd)) {
            return
        }

        showMainActivity()
    }

    private fun initSplashView() {
        binding.progressProcess.progress = 0
        setProcessingForSplash()
    }

    private fun setProcessingForSplash() {
        // The listener is registered only when appOpenManager exists. If it is null, the bar never
        // moves and only the ad callbacks can navigate.
        BaseOpenApplication.appOpenManager?.setProgressBarView(object : MySplashProgressListenner {
            override fun onStartProgress(process: Int) {
                // The max set here is the total that later updates count toward, e.g. max 100 and
                // then progress 40 fills 40% of the bar.
                binding.progressProcess.max = process
                binding.progressProcess.progress = 0
            }

            override fun onUpdateProgress(process: Int) {
                binding.progressProcess.progress = process
            }

            override fun onFinishProgress() {
                directToMainActivity()
            }
        })
    }

    private fun showMainActivity() {
        // runCatching absorbs the IllegalStateException that requireActivity throws if the
        // fragment is detached when navigation runs.
        runCatching {
            startActivity(
                Intent(
                    requireActivity(),
                    MainActivity::class.java
                )
            )

            requireActivity().finish()
        }
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)

        AppOpenManager.setAppOpenAdLoadCallback(object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                directToMainActivity()
            }
        })

        AppOpenManager.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                directToMainActivity()
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initSplashView()
    }

    override fun onDestroyView() {
        animator?.cancel()
        BaseOpenApplication.appOpenManager?.stopCountDown()
        super.onDestroyView()
    }
}
