/*
 * Runs a numeric keypad screen for entering a password. Each digit, delete and clear button sends
 * an event to SetPasswordFragmentVM, which keeps the entered state. An optional MediaItem and an
 * action code are read from the fragment arguments. Status handling is handed to
 * SetPasswordLaunchCollector, which is launched through repeatStarted in addObservers.
 */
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
    val viewModel: SetPasswordFragmentVM by viewModels()
    /**
     * Null when the fragment has no arguments or no parcel under KEY_MEDIA_ITEM. Being lazy, the
     * bundle is read only on first access.
     */
    val mediaItem by lazy {
        arguments?.getParcelable<MediaItem>(
            KEY_MEDIA_ITEM
        )
    }
    /**
     * Falls back to ACTION_SETUP_SETTING (2) in both cases: when the key is absent, and when the
     * arguments bundle itself is null.
     */
    val typeAction by lazy {
        arguments?.getInt(KEY_TYPE_ACTION, ACTION_SETUP_SETTING) ?: ACTION_SETUP_SETTING
    }
    /**
     * Set by SetPasswordStatusCollector on the first Verify.Done, so its follow-up action runs once.
     */
    var isActionDone = false

    override fun updateE2E(savedInstanceState: Bundle?) {
        super.updateE2E(savedInstanceState)
        // Only the top system-bar inset becomes padding; left, right and bottom are forced to 0.
        // The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(0, insets.top, 0, 0)
            windowInsets
        }
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)

        binding.close.setOnClickShrinkEffectListener {
            // Going through the back dispatcher lets any registered back callbacks run before the
            // default pop.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // Each digit button sends its own value (0 to 9) as ClickNumber, so the view model sees
        // which digit was pressed.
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
        // A new collector, bound to this fragment, is built on each start and collects in the
        // scope that repeatStarted supplies.
        repeatStarted { SetPasswordLaunchCollector(this@SetPasswordFragment).collect(this) }
    }

    companion object {
        /**
         * These keys must match the ones callers put in the arguments bundle, or the lazy reads
         * above fall back to their defaults.
         */
        const val KEY_MEDIA_ITEM = "KEY_MEDIA_ITEM"
        const val KEY_TYPE_ACTION = "KEY_TYPE_ACTION"
        /**
         * The action codes are plain ints compared against typeAction, so callers must pass one of
         * these values.
         */
        const val ACTION_SET_PRIVATE = 1
        const val ACTION_SETUP_SETTING = 2
        const val ACTION_GO_TO_PRIVATE = 3
    }
}
