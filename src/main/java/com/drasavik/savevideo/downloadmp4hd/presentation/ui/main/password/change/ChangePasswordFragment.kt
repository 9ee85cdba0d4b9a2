/*
 * Drives a numeric keypad screen for changing a password. Each digit tap, plus clear and delete,
 * becomes an event sent to a fragment-scoped view model, so the fragment holds none of the entered
 * digits itself. Screen updates come from a password observer started in addObservers, and the
 * close button leaves through the activity's back dispatcher. The root view is padded below the
 * status bar for edge-to-edge display.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.change

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.android.ntduc.baseui.BaseFragmentNoAds
import com.android.ntduc.extensions.repeatStarted
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.SetPasswordFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment<SetPasswordFragmentBinding>(R.layout.set_password_fragment) {

    /**
     * Scoped to this fragment by viewModels(), so its state survives configuration changes and is
     * cleared when the fragment is destroyed.
     */
    val viewModel: ChangePasswordFragmentVM by viewModels()

    var isDoneAction = false

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        binding.apply {
            close.setOnClickShrinkEffectListener {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // Every digit key sends ClickNumber with its own digit; for example, tapping number7
            // sends ClickNumber(7), and the view model decides what that digit does.
            number0.setOnClickShrinkEffectListener {
                viewModel.onEvent(ChangePasswordFragmentVM.Event.ClickNumber(0))
            }
            number1.setOnClickShrinkEffectListener {
                viewModel.onEvent(ChangePasswordFragmentVM.Event.ClickNumber(1))
            }
            number2.setOnClickShrinkEffectListener {
                viewModel.onEvent(ChangePasswordFragmentVM.Event.ClickNumber(2))
            }
            number3.setOnClickShrinkEffectListener {
                viewModel.onEvent(ChangePasswordFragmentVM.Event.ClickNumber(3))
            }
            number4.setOnClickShrinkEffectListener {
                viewModel.onEvent(ChangePasswordFragmentVM.Event.ClickNumber(4))
            }
            number5.setOnClickShrinkEffectListener {
                viewModel.onEvent(ChangePasswordFragmentVM.Event.ClickNumber(5))
            }
            number6.setOnClickShrinkEffectListener {
                viewModel.onEvent(ChangePasswordFragmentVM.Event.ClickNumber(6))
            }
            number7.setOnClickShrinkEffectListener {
                viewModel.onEvent(ChangePasswordFragmentVM.Event.ClickNumber(7))
            }
            number8.setOnClickShrinkEffectListener {
                viewModel.onEvent(ChangePasswordFragmentVM.Event.ClickNumber(8))
            }
            number9.setOnClickShrinkEffectListener {
                viewModel.onEvent(ChangePasswordFragmentVM.Event.ClickNumber(9))
            }
            clear.setOnClickShrinkEffectListener {
                viewModel.onEvent(ChangePasswordFragmentVM.Event.ClickClear)
            }
            delete.setOnClickShrinkEffectListener {
                viewModel.onEvent(ChangePasswordFragmentVM.Event.ClickDelete)
            }
        }
    }

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)
        // Both the receiver scope and this fragment are passed to PasswordObserveCoroutine, whose
        // observe() runs inside the block handed to repeatStarted.
        repeatStarted { PasswordObserveCoroutine(this, this@ChangePasswordFragment).observe() }
    }

    override fun updateE2E(savedInstanceState: Bundle?) {
        super.updateE2E(savedInstanceState)
        // Pad the root below the status bar
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the top gets the status bar height; the other three sides are set to zero,
            // replacing any padding the layout declared.
            v.setPadding(0, systemBars.top, 0, 0)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
    }
}
