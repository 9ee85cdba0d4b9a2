/*
 * Turns each password-change status into screen updates. The entry and confirmation steps set the
 * title, the description and its colour, and a mismatch swaps in the error message and colour.
 * Done shows a success toast and navigates back.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.change

import android.graphics.Color
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class PasswordStatusCollector(
    private val fragment: ChangePasswordFragment
) : FlowCollector<ChangePasswordFragmentVM.Status> {
    override suspend fun emit(value: ChangePasswordFragmentVM.Status) {
        when (value) {
            is ChangePasswordFragmentVM.Status.None -> {
                fragment.binding.title.text = fragment.getString(R.string.change_passcode)
                fragment.binding.description.text = fragment.getString(R.string.please_set_a_new_passcode_to_view_private_folder)
                fragment.binding.description.setTextColor(Color.parseColor("#EDEDED"))
            }
            is ChangePasswordFragmentVM.Status.Verify -> {
                // The Verify subtypes are matched in a nested when because the outer branch covers
                // the whole Verify family.
                when (value) {
                    ChangePasswordFragmentVM.Status.Verify.Done -> {
                        // A StateFlow hands its current value to each new collector, so Done can
                        // arrive more than once. The flag kept on the fragment makes the toast and
                        // back navigation run only once.
                        if (fragment.isDoneAction) return
                        fragment.isDoneAction = true
                        (fragment.requireActivity() as MainActivity).showToast(fragment.getString(R.string.passcode_set_successfully))
                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                    ChangePasswordFragmentVM.Status.Verify.Error -> {
                        fragment.binding.title.text = fragment.getString(R.string.confirm_passcode)
                        fragment.binding.description.text = fragment.getString(R.string.passcode_and_confirm_passcode_doesn_t_match)
                        fragment.binding.description.setTextColor(Color.parseColor("#FF5959"))
                    }
                    ChangePasswordFragmentVM.Status.Verify.None -> {
                        fragment.binding.title.text = fragment.getString(R.string.confirm_passcode)
                        fragment.binding.description.text = fragment.getString(R.string.please_confirm_your_passcode)
                        fragment.binding.description.setTextColor(Color.parseColor("#EDEDED"))
                    }
                }
            }
        }
    }
}
