/*
 * Applies a SetStep event to the view model by saving the current step as preStep and then
 * emitting the new step with its animation flag.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.onboard.native_full

internal class SetStepUpdater(
    private val viewModel: OnboardNativeFullFragmentVM,
    private val event: OnboardNativeFullFragmentVM.Event,
) {
    fun update() {
        viewModel.preStep = viewModel._step.value.first
        // The cast throws for any event other than SetStep, so only SetStep events may be passed
        // in.
        viewModel._step.value =
            (event as OnboardNativeFullFragmentVM.Event.SetStep).step to event.animation
    }
}
