/*
 * Shows another onboarding page in the same child layout as the step-3 page, with its own
 * indicator, image, title and HTML description, and sends SetStep(5) to the activity-scoped view
 * model when continue is tapped. Unlike that page, it does not start any ad load on resume.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full

import android.os.Bundle
import android.text.Html
import androidx.fragment.app.activityViewModels
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.android.ntduc.extensions.gone
import com.android.ntduc.extensions.visible
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.ChildOnboardNativeFullFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChildOnboardNativeFullFragment5 : Hilt_ChildOnboardNativeFullFragment5<ChildOnboardNativeFullFragmentBinding>(
    R.layout.child_onboard_native_full_fragment
) {
    private val viewModel: OnboardNativeFullFragmentVM by activityViewModels()

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        binding.apply {
            next.setOnClickShrinkEffectListener {
                // The view model comes from activityViewModels, so this event reaches the same
                // instance the other onboarding pages use.
                viewModel.onEvent(OnboardNativeFullFragmentVM.Event.SetStep(5))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.apply {
            indicatorStep.setImageResource(R.drawable.ic_indicator_step_4_new)
            image.setImageResource(R.drawable.image_onboard_2)
            title.text = getString(R.string.download_method_02)
            // Parsed in legacy mode so that markup in the string resource shows as styled text.
            description.text = Html.fromHtml(
                getString(R.string.tap_the_share_button_in_apps_like_facebook_instagram_twitter_etc),
                Html.FROM_HTML_MODE_LEGACY
            )
            // Shows the swipe hint and hides the large native ad container of the shared layout.
            swipe.visible()
            containerNativeBig.gone()
            next.text = getString(R.string._continue)
        }
    }
}
