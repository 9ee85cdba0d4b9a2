/*
 * Builds the first onboarding page with the step-0 indicator and image, the download-method texts,
 * a Continue button and a visible native ad container. The view model is scoped to the activity,
 * so a Continue tap sends SetStep(1) to the same instance that the sibling pages and the parent
 * flow share. The ad is loaded through repeatStarted with this page passed to
 * OnboardNativeAdLoader.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.repeatStarted
import com.android.ntduc.extensions.visible
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.ChildOnboardNativeFullFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.OnboardNativeFullFragmentVM.Event.SetStep
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChildOnboardNativeFullFragment1 :
    Hilt_ChildOnboardNativeFullFragment1<ChildOnboardNativeFullFragmentBinding>(R.layout.child_onboard_native_full_fragment) {
    /**
     * Because activityViewModels is used, every onboarding page gets this same instance, and the
     * steps set here reach the others.
     */
    private val viewModel: OnboardNativeFullFragmentVM by activityViewModels()

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        binding.next.setOnClickShrinkEffectListener {
            // This page shows the step-0 assets, so 1 asks for the following page.
            viewModel.onEvent(SetStep(1))
        }
    }

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)

        // The ad loader is handed this page and run through repeatStarted.
        repeatStarted { OnboardNativeAdLoader(this@ChildOnboardNativeFullFragment1).load(this) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.apply {
            indicatorStep.setImageResource(R.drawable.ic_indicator_step_0_new)

            image.setImageResource(R.drawable.image_onboard_0)

            title.text = getString(R.string.download_method_01)
            description.text = getString(R.string.select_or_enter_an_url)

            // The swipe hint is hidden and the big ad container shown, so this page ends in the ad
            // rather than a swipe prompt.
            swipe.gone()

            containerNativeBig.visible()

            next.text = getString(R.string._continue)
        }
    }

}
