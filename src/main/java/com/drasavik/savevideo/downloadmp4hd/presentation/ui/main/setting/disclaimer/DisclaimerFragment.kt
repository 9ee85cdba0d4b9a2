/*
 * Shows the disclaimer screen and wires its gotIt button to leave by sending a back press through
 * the activity's OnBackPressedDispatcher. Any registered back callbacks then run just as they
 * would for a system back.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.disclaimer

import android.os.Bundle

import com.android.ntduc.baseui.BaseFragment
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.DisclaimerFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DisclaimerFragment : BaseFragment<DisclaimerFragmentBinding>(R.layout.disclaimer_fragment) {
    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)

        binding.gotIt.setOnClickShrinkEffectListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
