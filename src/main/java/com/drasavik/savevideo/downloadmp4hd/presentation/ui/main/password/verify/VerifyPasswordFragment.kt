/*
 * Hosts a numeric keypad that turns each key press into an event on VerifyPasswordFragmentVM,
 * while the close key goes back through the activity's back dispatcher. Fragment arguments supply
 * an optional media item and an action code, and both are read lazily on first use. Click
 * listeners are attached in addEvent, and state collection starts from addObservers through
 * repeatStarted. The root view is padded for the system bars.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.password.verify

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.android.ntduc.baseui.BaseFragmentV2
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.android.ntduc.extensions.repeatStarted
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.VerifyPasswordFragmentBinding
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Keypad screen; StateObserverCoroutine shows the typed code and hands each status to
 * StatusCollector, which acts on a match according to KEY_TYPE_ACTION.
 */
@AndroidEntryPoint
class VerifyPasswordFragment :
    Hilt_VerifyPasswordFragment<VerifyPasswordFragmentBinding>(R.layout.verify_password_fragment) {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and is cleared with the fragment.
     */
    val viewModel: VerifyPasswordFragmentVM by viewModels()

    /**
     * Lazy, so the arguments are read once, on first access, and later changes to the bundle are
     * not seen.
     */
    val mediaItem: MediaItem? by lazy { readMediaItem() }
    /**
     * readTypeAction always returns a value, so this holds a value whenever it is read.
     */
    val typeAction: Int? by lazy { readTypeAction() }

    var isDoneAction = false
    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)

        binding.run {
            close.setOnClickShrinkEffectListener { clickBack() }

            number1.setOnClickShrinkEffectListener { clickNumber1() }

            number2.setOnClickShrinkEffectListener { clickNumber2() }

            number3.setOnClickShrinkEffectListener { clickNumber3() }

            number4.setOnClickShrinkEffectListener { clickNumber4() }

            number5.setOnClickShrinkEffectListener { clickNumber5() }

            number6.setOnClickShrinkEffectListener { clickNumber6() }

            number7.setOnClickShrinkEffectListener { clickNumber7() }

            number8.setOnClickShrinkEffectListener { clickNumber8() }

            number9.setOnClickShrinkEffectListener { clickNumber9() }

            number0.setOnClickShrinkEffectListener { clickNumber0() }

            delete.setOnClickShrinkEffectListener { clickDelete() }

            clear.setOnClickShrinkEffectListener { clickClear() }
        }
    }

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)
        repeatStarted { StateObserverCoroutine(this, this@VerifyPasswordFragment).observe() }
    }

    override fun updateE2E(savedInstanceState: Bundle?) {
        super.updateE2E(savedInstanceState)
        // Only the top system-bar inset is applied, so content sits below the status bar and left,
        // right and bottom padding are set to zero.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, systemBars.top, 0, 0)
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
    }

    fun readMediaItem(): MediaItem? {
        // Returns null when there are no arguments or the key is absent.
        return arguments?.getParcelable(KEY_MEDIA_ITEM)
    }

    fun readTypeAction(): Int {
        // Falls back to ACTION_GO_TO_PRIVATE both when the key is absent and when arguments is
        // null. For example, a bundle holding KEY_TYPE_ACTION = 1 gives ACTION_SET_PUBLIC.
        return arguments?.getInt(KEY_TYPE_ACTION, ACTION_GO_TO_PRIVATE) ?: ACTION_GO_TO_PRIVATE
    }

    private fun clickBack() {
        // Goes through the dispatcher so any registered back callbacks run before the default back
        // handling.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun clickNumber1() {
        // Each digit key sends its own value as a ClickNumber event, and building the code is left
        // to the view model.
        viewModel.onEvent(VerifyPasswordFragmentVM.Event.ClickNumber(1))
    }

    private fun clickNumber2() {
        viewModel.onEvent(VerifyPasswordFragmentVM.Event.ClickNumber(2))
    }

    private fun clickNumber3() {
        viewModel.onEvent(VerifyPasswordFragmentVM.Event.ClickNumber(3))
    }

    private fun clickNumber4() {
        viewModel.onEvent(VerifyPasswordFragmentVM.Event.ClickNumber(4))
    }

    private fun clickNumber5() {
        viewModel.onEvent(VerifyPasswordFragmentVM.Event.ClickNumber(5))
    }

    private fun clickNumber6() {
        viewModel.onEvent(VerifyPasswordFragmentVM.Event.ClickNumber(6))
    }

    private fun clickNumber7() {
        viewModel.onEvent(VerifyPasswordFragmentVM.Event.ClickNumber(7))
    }

    private fun clickNumber8() {
        viewModel.onEvent(VerifyPasswordFragmentVM.Event.ClickNumber(8))
    }

    private fun clickNumber9() {
        viewModel.onEvent(VerifyPasswordFragmentVM.Event.ClickNumber(9))
    }

    private fun clickNumber0() {
        viewModel.onEvent(VerifyPasswordFragmentVM.Event.ClickNumber(0))
    }

    private fun clickDelete() {
        // Delete and clear are separate events, and how much each removes is decided in the view
        // model.
        viewModel.onEvent(VerifyPasswordFragmentVM.Event.ClickDelete)
    }

    private fun clickClear() {
        viewModel.onEvent(VerifyPasswordFragmentVM.Event.ClickClear)
    }

    companion object {
        /**
         * Argument keys that callers must use when they build this fragment's bundle.
         */
        const val KEY_TYPE_ACTION = "KEY_TYPE_ACTION"
        const val KEY_MEDIA_ITEM = "KEY_MEDIA_ITEM"
        /**
         * Values for KEY_TYPE_ACTION. ACTION_GO_TO_PRIVATE is also the default when no value is
         * given.
         */
        const val ACTION_SET_PUBLIC = 1
        const val ACTION_GO_TO_PRIVATE = 2
    }
}
