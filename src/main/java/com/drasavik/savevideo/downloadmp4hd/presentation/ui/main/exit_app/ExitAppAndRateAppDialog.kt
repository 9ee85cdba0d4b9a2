/*
 * Presents a bottom sheet where the user picks a star rating and then either rates or exits. Star
 * taps go to RateVM as rate events. The view model's currentStar flow drives which star views are
 * selected, and the rate button reads the current value of that same flow. Rating stores a rated
 * flag in Hawk, passes the star count to the caller's rate callback and dismisses. Exit only runs
 * the exit callback and dismisses. Both callbacks are nullable fields, so an unset one is skipped.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.exit_app

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.android.ntduc.baseui.BaseBottomSheetDialogFragment
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.android.ntduc.extensions.repeatStarted
import com.orhanobut.hawk.Hawk
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.DialogExitAppAndRateAppBinding
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog.RateVM

class ExitAppAndRateAppDialog : BaseBottomSheetDialogFragment<DialogExitAppAndRateAppBinding>(R.layout.dialog_exit_app_and_rate_app) {
    /**
     * The viewModels() delegate scopes this view model to this fragment, so the chosen star is
     * kept per dialog rather than shared with the host.
     */
    private val viewModel: RateVM by viewModels()

    private var onExitListener: (() -> Unit)? = null
    private var onRateListener: ((Int) -> Unit)? = null

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        binding.star1.setOnClickShrinkEffectListener {
            onStar1Click(it)
        }
        binding.star2.setOnClickShrinkEffectListener {
            onStar2Click(it)
        }
        binding.star3.setOnClickShrinkEffectListener {
            onStar3Click(it)
        }
        binding.star4.setOnClickShrinkEffectListener {
            onStar4Click(it)
        }
        binding.star5.setOnClickShrinkEffectListener {
            onStar5Click(it)
        }
        binding.rate.setOnClickShrinkEffectListener {
            onRateClick(it)
        }
        binding.exit.setOnClickShrinkEffectListener {
            onExitClick(it)
        }
    }

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)
        // Reflect the currently chosen star count on the star views
        repeatStarted {
            viewModel.currentStar.collect { star ->
                binding.star1.isSelected = star.number >= 1
                binding.star2.isSelected = star.number >= 2
                binding.star3.isSelected = star.number >= 3
                binding.star4.isSelected = star.number >= 4
                binding.star5.isSelected = star.number >= 5
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.title.text = getString(R.string.enjoy_s, getString(R.string.app_name))
    }

    fun onStar1Click(view: View) {
        viewModel.onEvent(RateVM.Event.Rate(RateVM.Star.Star1))
    }

    fun onStar2Click(view: View) {
        viewModel.onEvent(RateVM.Event.Rate(RateVM.Star.Star2))
    }

    fun onStar3Click(view: View) {
        viewModel.onEvent(RateVM.Event.Rate(RateVM.Star.Star3))
    }

    fun onStar4Click(view: View) {
        viewModel.onEvent(RateVM.Event.Rate(RateVM.Star.Star4))
    }

    fun onStar5Click(view: View) {
        viewModel.onEvent(RateVM.Event.Rate(RateVM.Star.Star5))
    }

    fun onRateClick(view: View) {
        // This reads the flow's current value directly instead of collecting it, so the number
        // sent is whatever the last star tap left, for example 4 after tapping the fourth star.
        val star = viewModel.currentStar.value.number
        // The flag is stored before the callback runs, so it is written even when no rate callback
        // is set.
        Hawk.put("KEY_IS_RATED", true)
        onRateListener?.invoke(star)
        dismiss()
    }

    fun onExitClick(view: View) {
        onExitListener?.invoke()
        dismiss()
    }

    fun setOnExitListener(listener: () -> Unit) {
        onExitListener = listener
    }

    fun setOnRateListener(listener: (Int) -> Unit) {
        onRateListener = listener
    }
}
