/*
 * Turns each passcode Status into UI changes. None and Error restyle the description text, while
 * Done runs the fragment's follow-up action once. Done reads typeAction and mediaItem from the
 * fragment and can call back into its view model. It also uses requireActivity, so the fragment
 * must be attached when Done arrives.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify

import android.graphics.Color
import com.android.ntduc.extensions.toast.shortToast
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.MainActivity
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify.VerifyPasswordFragmentVM.Event
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify.VerifyPasswordFragmentVM.Status
import kotlinx.coroutines.flow.FlowCollector

class StatusCollector(
    private val fragment: VerifyPasswordFragment
) : FlowCollector<Status> {

    override suspend fun emit(status: Status) {
        when (status) {
            Status.None -> {
                fragment.binding.description.apply {
                    text = fragment.getString(R.string.please_enter_passcode_to_view_private_file)
                    setTextColor(Color.parseColor("#EDEDED"))
                }
            }

            Status.Done -> {
                fragment.apply {
                    // A StateFlow hands its current value to each new collector, so a Done seen
                    // again would otherwise repeat the move, toast or navigation; isDoneAction
                    // lives on the fragment and blocks that.
                    if (isDoneAction) return
                    isDoneAction = true
                    when (typeAction) {
                        VerifyPasswordFragment.ACTION_SET_PUBLIC -> {
                            // With no mediaItem, nothing is made public and no toast shows, but
                            // the screen is still closed.
                            mediaItem?.let {
                                viewModel.onEvent(Event.SetPublicItem(mediaItem = it))
                                shortToast(R.string.folder_moved_successfully)
                            }
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                        // ACTION_GO_TO_PRIVATE falls into the callback's else branch, so the private
                        // downloads screen opens after the ad.
                        VerifyPasswordFragment.ACTION_GO_TO_PRIVATE -> {
                            (requireActivity() as MainActivity).showInterAd(action = FragmentActionCallback(this@StatusCollector.fragment, 2)::invoke)
                        }
                        else -> {
                            // Any other action just leaves the screen once the correct passcode is
                            // entered.
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            }

            Status.Error -> {
                fragment.binding.description.apply {
                    text = fragment.getString(R.string.incorrect_passcode_try_again)
                    setTextColor(Color.parseColor("#FF5959"))
                }
            }
        }
    }
}
