/*
 * Page that shows a full-screen shimmer layout while NativeAd3Collector displays an ad, and moves
 * the shared onboarding flow on whenever it resumes. nextScreen picks the target step from
 * viewModel.preStep.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.android.ntduc.extensions.repeatStarted
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.ShimmerAdsnativeGoogleFullScreenBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChildOnboardNativeFullFragment4 : Hilt_ChildOnboardNativeFullFragment4<ShimmerAdsnativeGoogleFullScreenBinding>(
    R.layout.shimmer_adsnative_google_full_screen
) {
    private val viewModel: OnboardNativeFullFragmentVM by activityViewModels()

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)
        repeatStarted {
            // Builds the collector with this coroutine scope and this fragment, then shows the ad
            // inside the block passed to repeatStarted.
            NativeAd3Collector(this, this@ChildOnboardNativeFullFragment4).showAd()
        }
    }

    /**
     * While true, every resume calls nextScreen.
     */
    var isNext = true
    override fun onResume() {
        super.onResume()
        if (isNext) {
            nextScreen()
        }
    }

    private fun nextScreen() {
        // A preStep of 3 or lower sends SetStep(4, false), and any higher value sends SetStep(2,
        // false); for example, preStep 3 gives step 4 and preStep 5 gives step 2.
        if (viewModel.preStep <= 3) {
            viewModel.onEvent(OnboardNativeFullFragmentVM.Event.SetStep(4, false))
        } else if (viewModel.preStep > 3) {
            viewModel.onEvent(OnboardNativeFullFragmentVM.Event.SetStep(2, false))
        }
    }


}
