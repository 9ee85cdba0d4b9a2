package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.set

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.android.ntduc.extensions.repeatStarted
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.SetPasswordFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SetPasswordFragment : Hilt_SetPasswordFragment<SetPasswordFragmentBinding>(R.layout.set_password_fragment) {
    private val viewModel: SetPasswordFragmentVM by viewModels()
    /**
     * Null when the argument is missing. It must be supplied whenever the type action is
     * ACTION_SET_PRIVATE, because that navigation dereferences it with !!.
     */
    private val mediaItem by lazy {
        arguments?.getParcelable<MediaItem>(
            KEY_MEDIA_ITEM
        )
    }
    private val typeAction by lazy {
        // Falls back to ACTION_SETUP_SETTING both when there are no arguments and when the key is
        // absent.
        arguments?.getInt(KEY_TYPE_ACTION, ACTION_SETUP_SETTING) ?: ACTION_SETUP_SETTING
    }
    /**
     * Set true only after a VerifySuccess whose dot checks both pass, and reset on a passing
     * NotMatchedView. While true, state updates redraw dots in place instead of clearing them
     * first.
     */
    private var isActionDone = false

    override fun updateE2E(savedInstanceState: Bundle?) {
        super.updateE2E(savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top system-bar inset is applied. Left, right and bottom padding are forced
            // to zero.
            v.setPadding(0, insets.top, 0, 0)
            // Returned unconsumed so child views still receive the same insets.
            windowInsets
        }
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)

        binding.close.setOnClickShrinkEffectListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.number0.setOnClickShrinkEffectListener {
            viewModel.onEvent(SetPasswordFragmentVM.Event.ClickNumber(0))
        }

        binding.number1.setOnClickShrinkEffectListener {
            viewModel.onEvent(SetPasswordFragmentVM.Event.ClickNumber(1))
        }

        binding.number2.setOnClickShrinkEffectListener {
            viewModel.onEvent(SetPasswordFragmentVM.Event.ClickNumber(2))
        }

        binding.number3.setOnClickShrinkEffectListener {
            viewModel.onEvent(SetPasswordFragmentVM.Event.ClickNumber(3))
        }

        binding.number4.setOnClickShrinkEffectListener {
            viewModel.onEvent(SetPasswordFragmentVM.Event.ClickNumber(4))
        }

        binding.number5.setOnClickShrinkEffectListener {
            viewModel.onEvent(SetPasswordFragmentVM.Event.ClickNumber(5))
        }

        binding.number6.setOnClickShrinkEffectListener {
            viewModel.onEvent(SetPasswordFragmentVM.Event.ClickNumber(6))
        }

        binding.number7.setOnClickShrinkEffectListener {
            viewModel.onEvent(SetPasswordFragmentVM.Event.ClickNumber(7))
        }

        binding.number8.setOnClickShrinkEffectListener {
            viewModel.onEvent(SetPasswordFragmentVM.Event.ClickNumber(8))
        }

        binding.number9.setOnClickShrinkEffectListener {
            viewModel.onEvent(SetPasswordFragmentVM.Event.ClickNumber(9))
        }

        binding.delete.setOnClickShrinkEffectListener {
            viewModel.onEvent(SetPasswordFragmentVM.Event.ClickDelete)
        }

        binding.clear.setOnClickShrinkEffectListener {
            viewModel.onEvent(SetPasswordFragmentVM.Event.ClickClear)
        }
    }

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)
        // The two launches collect state and one-shot actions concurrently in the same scope.
        repeatStarted {
            launch {
                viewModel.state.collect { state ->
                    val confirmPassword = viewModel.confirmPassword.value
                    if (confirmPassword.isEmpty()) {
                        binding.title.text =
                            getString(R.string.password_vm_create_a_4digit_passcode)
                    } else {
                        binding.title.text =
                            getString(R.string.password_vm_re_enter_password)
                    }

                    when (state) {
                        is SetPasswordState.OnPasswordIncorrect -> {
                            // Clearing both values sends the flow back to the first entry. The
                            // next emission then shows the create prompt again.
                            viewModel.newPassword.value = ""
                            viewModel.confirmPassword.value = ""
                            // Posted so the dot reset and error text run on the view's queue,
                            // after the current collect body returns.
                            binding.passcodeView.post {
                                binding.passcodeView.removeAllPasswordDot()
                                binding.error.text =
                                    getString(com.drasavik.savevideo.downloadmp4hd.R.string.password_incorrect)
                            }
                        }

                        is SetPasswordState.NotMatchedView -> {
                            viewModel.newPassword.value = ""
                            viewModel.confirmPassword.value = ""
                            binding.passcodeView.post {
                                binding.passcodeView.removeAllPasswordDot()
                                binding.error.text =
                                    getString(R.string.password_vm_mismatched_please_enter_a_4digit_passcode_again)
                            }
                        }

                        else -> {
                            val password = viewModel.newPassword.value
                            // When true, the dots are adjusted directly, and the existing error
                            // text and dots are not cleared.
                            if (isActionDone) {
                                binding.passcodeView.adjustPassword(password!!)
                            } else {
                                binding.passcodeView.post {
                                    binding.passcodeView.removeAllPasswordDot()
                                    binding.passcodeView.adjustPassword(password!!)
                                    // An ordinary state update clears any earlier mismatch or
                                    // incorrect message.
                                    binding.error.text = ""
                                }
                            }
                        }
                    }
                }
            }

            launch {
                viewModel.action.collect { sideEffect ->
                    when (sideEffect) {
                        is SetPasswordSideEffect.SetPassword -> {
                            // Any other type action consumes the side effect without navigating.
                            when (typeAction) {
                                ACTION_SET_PRIVATE -> {
                                    findNavController().navigate(
                                        SetPasswordFragmentDirections.actionSetPasswordFragmentToPrivateMediaFragment1(
                                            mediaItem!!
                                        )
                                    )
                                }

                                ACTION_SETUP_SETTING -> {
                                    findNavController().navigate(
                                        R.id.go_to_setting,
                                        Bundle().apply {
                                            // The interstitial flag is passed as the string "0",
                                            // not as a number or boolean.
                                            putString(Constants.FLAG_SHOW_INTERSTITIAL, "0")
                                            putBoolean(Constants.FLAG_SHOW_RATE_DIALOG, false)
                                        }
                                    )
                                }

                                ACTION_GO_TO_PRIVATE -> {
                                    findNavController().navigate(
                                        R.id.go_to_private, Bundle().apply {
                                            putString(Constants.FLAG_SHOW_INTERSTITIAL, "0")
                                        }
                                    )
                                }

                                else -> {

                                }
                            }
                        }

                        is SetPasswordSideEffect.VerifySuccess -> {
                            // Both checks run before the branch, so both are evaluated even when
                            // the first fails.
                            val newPass = binding.passcodeView.newPassword(sideEffect.newPassword)
                            val confirmPass =
                                binding.passcodeView.confirmsPasswordsAreEqual(sideEffect.oldPassword)
                            // Only when both checks pass does the screen move to the create step.
                            // Otherwise the dots are wiped and an old-password error is shown.
                            if (newPass && confirmPass) {
                                isActionDone = true
                                binding.title.text = getString(R.string.password_vm_create_password)
                                binding.passcodeView.clearPasswordDots()
                            } else {
                                binding.passcodeView.post {
                                    binding.passcodeView.clearPasswordDots()
                                    binding.error.text =
                                        getString(R.string.password_vm_old_password_is_incorrect)
                                }
                            }

                        }

                        is SetPasswordSideEffect.NotMatchedView -> {
                            val newPass = binding.passcodeView.newPassword(sideEffect.newPassword)
                            val confirmPass =
                                binding.passcodeView.confirmsPasswordsAreEqual(sideEffect.newPassword)
                            if (newPass && confirmPass) {
                                isActionDone = false
                                // Tells the view model to drop the not-matched state once the dots
                                // accept the password.
                                viewModel.onEvent(SetPasswordFragmentVM.Event.ClearNotMatch)
                            } else {
                                binding.passcodeView.post {
                                    binding.passcodeView.clearPasswordDots()
                                    binding.error.text =
                                        getString(R.string.password_vm_update_password_failed)
                                }
                            }

                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }

    companion object {
        const val KEY_MEDIA_ITEM = "KEY_MEDIA_ITEM"
        const val KEY_TYPE_ACTION = "KEY_TYPE_ACTION"
        /**
         * These values must stay distinct. A value matching none of them navigates nowhere after
         * the password is set.
         */
        const val ACTION_SET_PRIVATE = 1
        const val ACTION_SETUP_SETTING = 2
        const val ACTION_GO_TO_PRIVATE = 3
    }
}
