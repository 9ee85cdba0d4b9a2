/*
 * Runs a four-page onboarding pager and shows ads alongside it, ending in either the home screen
 * or the privacy policy screen. The value of AdsUtils.isShowOnBoarding decides the ad style: no
 * ads, a banner, or a native ad in the small or big container. Each time a page is selected, the
 * current position goes into _indexNativeAd. nativeAdView combines that position with three native
 * ad flows and emits the ad for the current page, which the observer puts into a container. The
 * Next button moves forward one page. On the last page, and on back press, it may first show an
 * interstitial through MainActivity.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.normal

import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.viewpager2.widget.ViewPager2
import com.android.ntduc.extensions.addNextNormalAnim
import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.navigateToDes
import com.android.ntduc.extensions.repeatStarted
import com.android.ntduc.extensions.visible
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.core.adslib.sdk.cache.AdCacheManager
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.google.android.gms.ads.AdView
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.OnboardFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.adapter.FragmentAdapter
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class OnboardFragment : Hilt_OnboardFragment<OnboardFragmentBinding>(R.layout.onboard_fragment) {
    /**
     * Current pager position, written in onPageSelected; the combine below uses it to pick which
     * of the three native ad flows is displayed.
     */
    private val _indexNativeAd = MutableStateFlow(0)
    /**
     * Lazy, so the three ad flows are created, and each launched in lifecycleScope, only when the
     * observer first collects this, once the fragment is attached. combine emits only after the
     * position and all three ad flows have each produced a value.
     */
    internal val nativeAdView by lazy {
        combine(
            _indexNativeAd,
            AdCacheManager.showNativeAd(
                requireActivity(),
                PLACEMENT_ONBOARD_NATIVE_AD_1,
                listOf(),
                if (AdsUtils.isShowOnBoarding(requireContext()) == 2) {
                    R.layout.layout_native_ad_onboard_2
                } else {
                    R.layout.layout_native_ad_onboard
                },
                getString(R.string.next)
            ).also { it.launchIn(lifecycleScope) },
            AdCacheManager.showNativeAd(
                requireActivity(),
                PLACEMENT_ONBOARD_NATIVE_AD_2,
                listOf(),
                if (AdsUtils.isShowOnBoarding(requireContext()) == 2) {
                    R.layout.layout_native_ad_onboard_2
                } else {
                    R.layout.layout_native_ad_onboard
                },
                getString(R.string.next)
            ).also { it.launchIn(lifecycleScope) },
            AdCacheManager.showNativeAd(
                requireActivity(),
                PLACEMENT_ONBOARD_NATIVE_AD_3,
                listOf(),
                if (AdsUtils.isShowOnBoarding(requireContext()) == 2) {
                    R.layout.layout_native_ad_onboard_2
                } else {
                    R.layout.layout_native_ad_onboard
                },
                getString(R.string.next)
            ).also { it.launchIn(lifecycleScope) }
        ) { index, onboard1, onboard2, onboard3 ->
            (AdsUtils.isShowOnBoarding(requireContext()) == 2) to when (index) {
                0 -> onboard1
                1 -> onboard2
                else -> onboard3
            }
        }
    }
    /**
     * Paused in onPause and resumed in onResume, but only when it is not null.
     */
    var adView: AdView? = null
    private lateinit var fragmentAdapter: FragmentAdapter
    /**
     * Highest page reached so far. It starts at 0, so selecting page 0 never triggers an extra
     * native load.
     */
    var indexNativeAdMax = 0

    private fun nextStep() {
        val index = binding.vp.currentItem
        // Page 3 is the last of the four children built in initView; every earlier page just
        // advances.
        if (index == 3) {
            // The interstitial is skipped while MainActivity reports that the app open ad is being
            // shown for the first time.
            val isShowInterAd = !(requireActivity() as MainActivity).isShowAppOpenAdFirstTime
            // The user goes straight home when privacy is on its first open or disabled. Otherwise
            // the privacy policy screen comes next. Either route may wait for the interstitial to
            // finish.
            if (AdsUtils.isPrivacyFirstOpen(requireContext())
                || !AdsUtils.isEnablePrivacy(requireContext())
            ) {
                if (isShowInterAd) {
                    (requireActivity() as MainActivity).showInterAd {
                        goToHomeFromNextStep()
                    }
                } else {
                    goToHomeFromNextStep()
                }
            } else {
                if (isShowInterAd) {
                    (requireActivity() as MainActivity).showInterAd {
                        navigateToPrivacyPolicy()
                    }
                } else {
                    navigateToPrivacyPolicy()
                }
            }
        } else {
            binding.vp.currentItem = index + 1
        }
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        // Registered with this fragment as lifecycle owner. Back leaves onboarding for home from
        // any page instead of stepping back through the pager.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = {
            if (!(requireActivity() as MainActivity).isShowAppOpenAdFirstTime) (requireActivity() as MainActivity).showInterAd {
                goToHomeFromFirstOpen()
            }
            else
                goToHomeFromFirstOpen()
        })
        binding.apply {
            vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Positions 0–3 match the four child pages; any other position leaves the
                    // indicator unchanged.
                    when (position) {
                        0 -> indicatorStep.setImageResource(R.drawable.ic_indicator_step_0)
                        1 -> indicatorStep.setImageResource(R.drawable.ic_indicator_step_1)
                        2 -> indicatorStep.setImageResource(R.drawable.ic_indicator_step_2)
                        3 -> indicatorStep.setImageResource(R.drawable.ic_indicator_step_3)
                    }
                    if (position == 3) {
                        next.text = getString(R.string.done)
                    } else next.text = getString(R.string._continue)
                    // Loads ahead only the first time a page is reached. For example, the first
                    // visit to page 1 calls loadNativeOnboard(2). Going back to 0 and forward to 1
                    // again loads nothing.
                    if (position > indexNativeAdMax) {
                        indexNativeAdMax = position
                        (requireActivity() as MainActivity).loadNativeOnboard(position + 1)
                    }
                    // Set after the load request, and on every selection, so the combined flow
                    // switches to this page's ad.
                    _indexNativeAd.value = position
                }
            })
            next.setOnClickShrinkEffectListener {
                nextStep()
            }
        }
    }

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)
        repeatStarted {
            // Shows the native ad of the current page in the small or the big container
            nativeAdView.collect { (isSmall, nativeAd) ->
                val container = if (isSmall) binding.containerNativeSmall else binding.containerNativeBig
                // The container is cleared first so it holds at most one ad view. A null ad leaves
                // it empty.
                container.removeAllViews()
                nativeAd?.let { container.addView(it) }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Four pages, indexed 0–3, which nextStep and onPageSelected assume.
        fragmentAdapter = FragmentAdapter(
            childFragmentManager,
            lifecycle,
            listOf(
                ChildOnboardFragment.newInstance(0),
                ChildOnboardFragment.newInstance(1),
                ChildOnboardFragment.newInstance(2),
                ChildOnboardFragment.newInstance(3)
            )
        )
        binding.vp.adapter = fragmentAdapter
    }

    override fun loadAds(savedInstanceState: Bundle?) {
        super.loadAds(savedInstanceState)
        binding.apply {
            // Mode 0 hides all ad containers. Mode 1 uses the banner only. Mode 2 shows the small
            // native container, and any other value shows the big one.
            when (AdsUtils.isShowOnBoarding(requireContext())) {
                0 -> {
                    containerBanner.gone()
                    containerNativeBig.gone()
                    containerNativeSmall.gone()
                }

                1 -> {
                    containerNativeBig.gone()
                    containerNativeSmall.gone()
                    // The banner container is visible only when initBannerOther reports true;
                    // otherwise it is hidden.
                    if (AdCacheManager.initBannerOther(requireActivity(),
                            PLACEMENT_ONBOARD_BANNER_AD,
                            containerBanner
                        )
                    ) {
                        containerBanner.visible()
                    } else {
                        containerBanner.gone()
                    }
                }

                2 -> {
                    containerBanner.gone()
                    containerNativeBig.gone()
                    containerNativeSmall.visible()
                }

                else -> {
                    containerBanner.gone()
                    containerNativeBig.visible()
                    containerNativeSmall.gone()
                }
            }
        }
    }

    /**
     * The ad is paused before the superclass call and resumed after it in onResume.
     */
    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    private fun goToHomeFromNextStep() {
        (requireActivity() as MainActivity).goToHomeFromFirstOpen()
    }

    private fun navigateToPrivacyPolicy() {
        // setPopUpTo with inclusive true removes onboarding from the back stack, so back from the
        // privacy policy screen does not return here.
        this.navigateToDes(
            R.id.privacyPolicyFragment, null,
            NavOptions.Builder()
                .addNextNormalAnim()
                .setPopUpTo(R.id.onboardFragment, true)
                .build()
        )
    }

    private fun goToHomeFromFirstOpen() {
        (requireActivity() as MainActivity).goToHomeFromFirstOpen()
    }

    companion object {
        /**
         * Placement keys passed to AdCacheManager, one for the banner and one for each native ad
         * flow combined in nativeAdView.
         */
        const val PLACEMENT_ONBOARD_BANNER_AD = "PLACEMENT_ONBOARD_BANNER_AD"
        const val PLACEMENT_ONBOARD_NATIVE_AD_1 = "PLACEMENT_ONBOARD_NATIVE_AD_1"
        const val PLACEMENT_ONBOARD_NATIVE_AD_2 = "PLACEMENT_ONBOARD_NATIVE_AD_2"
        const val PLACEMENT_ONBOARD_NATIVE_AD_3 = "PLACEMENT_ONBOARD_NATIVE_AD_3"
    }
}
