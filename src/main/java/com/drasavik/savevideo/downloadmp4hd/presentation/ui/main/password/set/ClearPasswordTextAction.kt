/*
 * Empties whichever password entry the view model is editing, chosen by its status, and shows the
 * emptied entry as the current text.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set

class ClearPasswordTextAction(private val viewModel: SetPasswordFragmentVM) {

    suspend fun invoke() {
        when (viewModel._status.value) {
            SetPasswordFragmentVM.Status.None -> {
                viewModel.password1 = ""

                viewModel._currentText.value = viewModel.password1
            }
            is SetPasswordFragmentVM.Status.Verify -> {
                viewModel.password2 = ""

                viewModel._currentText.value = viewModel.password2
            }
            // With no status value, neither entry nor the shown text changes.
            null -> {}
        }
    }
}
