/*
 * Shows the privacy policy screen inside MainActivity. The policy link opens the privacy page, and
 * the agree button runs the same back handler. That handler chooses the next screen: the language
 * screen when the privacy first-open check holds, otherwise home through goToHomeFromFirstOpen. An
 * interstitial is shown before either move whenever MainActivity's isShowAppOpenAdFirstTime is
 * false.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.splash.privacy_policy

import android.os.Bundle
import androidx.activity.addCallback
import androidx.navigation.NavOptions
import com.android.ntduc.baseui.BaseFragment
import com.android.ntduc.extensions.addNextNormalAnim
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.android.ntduc.extensions.navigateToDes
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.PrivacyPolicyFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyPolicyFragment :
    BaseFragment<PrivacyPolicyFragmentBinding>(R.layout.privacy_policy_fragment) {

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it intercepts back presses only
        // while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Example: when isShowAppOpenAdFirstTime is true, isNotFirstTime is false, and
            // navigation happens directly with no interstitial.
            val isNotFirstTime = !(requireActivity() as MainActivity).isShowAppOpenAdFirstTime
            if (AdsUtils.isPrivacyFirstOpen(requireContext())) {
                if (isNotFirstTime) {
                    (requireActivity() as MainActivity).showInterAd {
                        navigateToLanguage()
                    }
                } else {
                    navigateToLanguage()
                }
            } else if (isNotFirstTime) {
                (requireActivity() as MainActivity).showInterAd {
                    (requireActivity() as MainActivity).goToHomeFromFirstOpen()
                }
            } else {
                (requireActivity() as MainActivity).goToHomeFromFirstOpen()
            }
        }
        binding.apply {
            privacyPolicy.setOnClickShrinkEffectListener {
                SettingApp.goToPrivacy(requireContext())
            }
            agree.setOnClickShrinkEffectListener {
                // Going through the dispatcher makes agreeing run exactly the same navigation
                // logic as a back press.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun navigateToLanguage() {
        // Pops back to and including privacyPolicyFragment, so pressing back on the language
        // screen does not return here.
        this.navigateToDes(
            R.id.languageFragment, null, addNextNormalAnim(NavOptions.Builder())
                .setPopUpTo(R.id.privacyPolicyFragment, true).build()
        )
    }
}
