/*
 * Hosts the six-page onboarding pager and drives it from a step kept in an activity-scoped view
 * model. Changes run in a loop: events set the step, the observer moves the pager, and the page
 * callback writes the shown position back without animation and may arm an auto-advance. The back
 * callback either advances one page or, on the last page, leaves onboarding for the privacy screen
 * or home, sometimes after an interstitial. A main-thread handler holds the pending auto-advance
 * and is cleared when the view is destroyed.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.viewpager2.widget.ViewPager2
import com.android.ntduc.extensions.addNextNormalAnim
import com.android.ntduc.extensions.navigateToDes
import com.android.ntduc.extensions.repeatStarted
import com.core.adslib.sdk.nonecopy.AdsUtils
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.OnboardNativeFullFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.adapter.FragmentAdapter
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnboardNativeFullFragment : Hilt_OnboardNativeFullFragment<OnboardNativeFullFragmentBinding>(R.layout.onboard_native_full_fragment){
    private lateinit var fragmentAdapter: FragmentAdapter
    /**
     * Scoped to the activity, so the step outlives this fragment's view and is shared with any
     * other fragment of the same activity.
     */
    internal val viewModel: OnboardNativeFullFragmentVM by activityViewModels()
    private val handler = Handler(Looper.getMainLooper())

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        fragmentAdapter = FragmentAdapter(
            childFragmentManager,
            lifecycle,
            listOf(
                ChildOnboardNativeFullFragment1(),
                ChildOnboardNativeFullFragment2(),
                ChildOnboardNativeFullFragment3(),
                ChildOnboardNativeFullFragment4(),
                ChildOnboardNativeFullFragment5(),
                ChildOnboardNativeFullFragment6()
            )
        )
        binding.vp.apply {
            adapter = fragmentAdapter
            // With six pages, a limit of 6 keeps all of them created around the current one, so
            // moving between pages does not recreate the children.
            offscreenPageLimit = 6
        }
    }

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)
        // A StateFlow gives each new collector its current value first, so the pager is put back
        // on the saved step whenever collection starts again.
        repeatStarted {
            viewModel.step.collect { (step, animation) ->
                binding.vp.setCurrentItem(step, animation)
            }
        }
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        // Owned by this fragment, so the callback only acts while it is started and is removed on
        // destroy; it also receives the back presses dispatched by the last child page.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            val currentItem = binding.vp.currentItem
            // The privacy screen follows only when privacy is enabled and its first-open flag is
            // unset; otherwise onboarding goes straight to home.
            if (currentItem == 5) {
                if (!AdsUtils.isPrivacyFirstOpen(requireContext()) && AdsUtils.isEnablePrivacy(requireContext())) {
                    // An interstitial plays before leaving only when isShowAppOpenAdFirstTime is
                    // false; popping up to this fragment inclusively drops onboarding from the
                    // back stack.
                    if (!(requireActivity() as MainActivity).isShowAppOpenAdFirstTime
                    ) {
                        (requireActivity() as MainActivity).showInterAd {
                            navigateToDes(
                                idDes = R.id.privacyPolicyFragment,
                                navOptions = addNextNormalAnim(NavOptions.Builder())
                                    .setPopUpTo(R.id.onboardNativeFullFragment, true).build()
                            )
                        }
                    } else {
                        navigateToDes(
                            idDes = R.id.privacyPolicyFragment,
                            navOptions = addNextNormalAnim(NavOptions.Builder())
                                .setPopUpTo(R.id.onboardNativeFullFragment, true).build()
                        )
                    }
                } else {
                    if (!(requireActivity() as MainActivity).isShowAppOpenAdFirstTime
                    ) {
                        (requireActivity() as MainActivity).showInterAd {
                            (requireActivity() as MainActivity).goToHomeFromFirstOpen()
                        }
                    } else {
                        (requireActivity() as MainActivity).goToHomeFromFirstOpen()
                    }
                }
            } else {
                // Earlier pages advance by one with the default animation; a press on index 2
                // requests step 3.
                viewModel.onEvent(OnboardNativeFullFragmentVM.Event.SetStep(currentItem + 1))
            }
        }
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swipes land here too; writing the position back unanimated keeps the shared step
                // in line with the shown page.
                viewModel.onEvent(
                    OnboardNativeFullFragmentVM.Event.SetStep(position, false)
                )
                // Clearing first leaves at most one pending auto-advance: leaving page 1 within
                // five seconds cancels its jump to 2, while landing on 1 or 3 schedules the next
                // page.
                handler.removeCallbacksAndMessages(null)
                if (position in listOf(1, 3)) {
                    handler.postDelayed({
                        viewModel.onEvent(OnboardNativeFullFragmentVM.Event.SetStep(position + 1))
                    }, 5000L)
                }
            }
        })
    }

    override fun onDestroyView() {
        // Keeps a pending auto-advance from firing after the binding is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
