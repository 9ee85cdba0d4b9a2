/*
 * Final onboarding page: it fills the shared child layout with the step-five indicator, an image
 * and localized text that includes the app name, hides the swipe view and the native ad container,
 * and relabels the next button as done.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full

import android.os.Bundle
import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.ChildOnboardNativeFullFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChildOnboardNativeFullFragment6 :
    Hilt_ChildOnboardNativeFullFragment6<ChildOnboardNativeFullFragmentBinding>(R.layout.child_onboard_native_full_fragment) {

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        // Pressing back instead of navigating directly hands the choice to the host's back
        // callback, which treats index 5, this page, as the last one and picks the privacy or home
        // route.
        binding.next.setOnClickShrinkEffectListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.indicatorStep.setImageResource(R.drawable.ic_indicator_step_5_new)
        binding.image.setImageResource(R.drawable.image_onboard_3)
        binding.title.text = getString(R.string.download_method_02)
        binding.description.text =
            getString(R.string.then_click_s_the_download_auto_starts, getString(R.string.app_name))
        binding.swipe.gone()
        binding.containerNativeBig.gone()
        binding.next.text = getString(R.string.done)
    }
}
