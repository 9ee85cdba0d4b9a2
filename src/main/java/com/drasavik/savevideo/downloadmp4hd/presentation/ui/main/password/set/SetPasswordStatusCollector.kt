/*
 * Renders each passcode-setup state onto the fragment's title and description, and on completion
 * reports success and routes by the fragment's typeAction. It receives
 * SetPasswordFragmentVM.Status values through SetPasswordLaunchCollector; the entry, confirm and
 * mismatch states change only text and description color, while Done shows a toast, may send a
 * SetPrivateItem event back to the ViewModel, and leaves the screen. The fragment's isActionDone
 * flag is the only state it writes.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set

import android.graphics.Color
import com.android.ntduc.extensions.toast.shortToast
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class SetPasswordStatusCollector(private val fragment: SetPasswordFragment) : FlowCollector<SetPasswordFragmentVM.Status> {
    override suspend fun emit(value: SetPasswordFragmentVM.Status) {
        when (value) {
            SetPasswordFragmentVM.Status.None -> {
                fragment.binding.title.text = fragment.getString(R.string.set_a_passcode)
                fragment.binding.description.text = fragment.getString(R.string.use_a_4_digit_code)
                fragment.binding.description.setTextColor(Color.parseColor("#EDEDED"))
            }

            // The confirm step keeps the entry step's description and color; only the title
            // changes.
            SetPasswordFragmentVM.Status.Verify.None -> {
                fragment.binding.title.text = fragment.getString(R.string.confirm_passcode)
                fragment.binding.description.text = fragment.getString(R.string.use_a_4_digit_code)
                fragment.binding.description.setTextColor(Color.parseColor("#EDEDED"))
            }

            // Shown after a full four-digit confirmation failed; the ViewModel has already emptied
            // password2, and the next digit switches back to Verify.None.
            SetPasswordFragmentVM.Status.Verify.Error -> {
                fragment.binding.title.text = fragment.getString(R.string.confirm_passcode)
                fragment.binding.description.text = fragment.getString(R.string.passcode_and_confirm_passcode_doesn_t_match)
                fragment.binding.description.setTextColor(Color.parseColor("#FF5959"))
            }

            SetPasswordFragmentVM.Status.Verify.Done -> {
                // A StateFlow hands its current value to each new collector, so without this flag
                // a restarted collection while Done would repeat the toast and navigation.
                if(fragment.isActionDone) return
                fragment.isActionDone = true
                (fragment.requireActivity() as MainActivity).showToast(fragment.getString(R.string.passcode_set_successfully))
                // ACTION_SET_PRIVATE moves the media item to private, then goes back.
                // ACTION_GO_TO_PRIVATE shows an interstitial ad whose callback opens
                // downloadPrivateFragment. All other values go back.
                when(fragment.typeAction) {
                    SetPasswordFragment.ACTION_SET_PRIVATE -> {
                        // The private-item event and its toast run only when a media item is
                        // present; back navigation happens either way.
                        fragment.mediaItem?.also {
                            fragment.viewModel.onEvent(SetPasswordFragmentVM.Event.SetPrivateItem(it))
                            fragment.shortToast(R.string.folder_moved_successfully)
                        }
                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                    SetPasswordFragment.ACTION_SETUP_SETTING -> {
                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                    // The ad callback is a kind-2 SetPasswordActionCallback, whose invoke opens
                    // downloadPrivateFragment and pops verifyPasswordFragment.
                    SetPasswordFragment.ACTION_GO_TO_PRIVATE -> {
                        (fragment.requireActivity() as MainActivity).showInterAd(SetPasswordActionCallback(fragment, 2)::invoke)
                    }

                    else -> {
                        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
    }
}
