/*
 * Shows a full-screen native ad layout, with NativeAd2Collector run through repeatStarted to
 * display the ad. Each time the page resumes while isNext is true, it sends a step change with a
 * second argument of false to the shared activity-scoped view model. The target step depends on
 * preStep.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.android.ntduc.extensions.repeatStarted
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.ShimmerAdsnativeGoogleFullScreenBinding
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full.OnboardNativeFullFragmentVM.Event.SetStep
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChildOnboardNativeFullFragment2 :
    Hilt_ChildOnboardNativeFullFragment2<ShimmerAdsnativeGoogleFullScreenBinding>(R.layout.shimmer_adsnative_google_full_screen) {
    private val viewModel: OnboardNativeFullFragmentVM by activityViewModels()
    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)

        repeatStarted { NativeAd2Collector(this, this@ChildOnboardNativeFullFragment2).showAd() }
    }

    override fun onResume() {
        super.onResume()
        // Since isNext starts as true, the page moves the flow on at its first resume.
        if (isNext) nextScreen()
    }

    @JvmField
    var isNext = true

    private fun nextScreen() {
        // If preStep is above 1 the flow goes back to step 0, and otherwise on to step 2. For
        // example, a preStep of 1 sends SetStep(2, false), and a preStep of 3 sends SetStep(0,
        // false).
        if (viewModel.preStep > 1){
            viewModel.onEvent(SetStep(0, false))
        } else{
            viewModel.onEvent(SetStep(2, false))
        }
    }
}
