/*
 * Shows one onboarding page with a fixed image, title and HTML description, and reports a continue
 * tap to the activity-scoped OnboardNativeFullFragmentVM as SetStep(3). initView fills the shared
 * child layout, addEvent wires the button, and the first onResume asks MainActivity to load the
 * native onboarding ad with the value 3.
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
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChildOnboardNativeFullFragment3 : Hilt_ChildOnboardNativeFullFragment3<ChildOnboardNativeFullFragmentBinding>(
    R.layout.child_onboard_native_full_fragment
) {
    /**
     * Scoped to the host activity, so this page and its sibling onboarding pages send events to
     * the same view model instance.
     */
    private val viewModel: OnboardNativeFullFragmentVM by activityViewModels()

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        binding.apply {
            next.setOnClickShrinkEffectListener {
                viewModel.onEvent(OnboardNativeFullFragmentVM.Event.SetStep(3))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.apply {
            indicatorStep.setImageResource(R.drawable.ic_indicator_step_2_new)
            image.setImageResource(R.drawable.image_onboard_1)
            title.text = getString(R.string.download_method_01)
            // FROM_HTML_MODE_LEGACY turns markup inside the string resource into styled text
            // instead of showing the tags.
            description.text = Html.fromHtml(
                getString(R.string.find_the_file_to_download_and_tap_the_download_button),
                Html.FROM_HTML_MODE_LEGACY
            )
            // The shared layout holds both a swipe hint and a large native ad container; this page
            // shows the hint and hides the container.
            swipe.visible()
            containerNativeBig.gone()
            next.text = getString(R.string._continue)
        }
    }

    /**
     * Set to false on the first resume, so a later resume of this fragment instance does not call
     * loadNativeOnboard again.
     */
    private var isLoadAd = true
    override fun onResume() {
        super.onResume()
        if (isLoadAd) {
            isLoadAd = false
            (requireActivity() as MainActivity).loadNativeOnboard(3)
        }
    }
}
