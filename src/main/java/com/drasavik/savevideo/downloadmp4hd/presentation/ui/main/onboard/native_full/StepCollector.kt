/*
 * Keeps the onboarding pager in line with the view model: each (step, animation) pair from the
 * step flow goes to vp.setCurrentItem while the scope is active.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full

import com.android.ntduc.extensions.launchCollect
import kotlinx.coroutines.CoroutineScope

internal class StepCollector(
    private val scope: CoroutineScope,
    private val fragment: OnboardNativeFullFragment,
) {
    fun collect() {
        launchCollect(scope, fragment.viewModel.step) { (step, animation) ->
            fragment.binding.vp.setCurrentItem(step, animation)
        }
    }
}
