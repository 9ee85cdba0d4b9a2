/*
 * Shows a five-star rating dialog. Star taps go to RateVM as events, and the dialog collects
 * RateVM's currentStar flow to redraw which star images are selected. Tapping rate records in Hawk
 * that rating happened, then opens the store page for a high rating or the feedback screen for a
 * low one, and closes. Other code can read that stored flag through isRated.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.android.ntduc.baseui.BaseDialogFragment
import com.android.ntduc.extensions.click_effect.setOnClickShrinkEffectListener
import com.android.ntduc.extensions.repeatStarted
import com.orhanobut.hawk.Hawk
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.databinding.RateDialogBinding
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.SettingApp

class RateDialog : BaseDialogFragment<RateDialogBinding>(
    R.layout.rate_dialog
) {

    /**
     * Scoped to this dialog fragment, so the chosen star lives as long as the dialog's view model
     * does.
     */
    val viewModel by viewModels<RateVM>()

    override fun addObservers(savedInstanceState: Bundle?) {
        super.addObservers(savedInstanceState)
        repeatStarted {
            observeRateStar(this@RateDialog)
            viewModel.currentStar.collect { star ->
                // highlight the stars up to the current rating
                binding.apply {
                    // A star of 3 selects indices 0, 1 and 2, so star1 to star3 are lit and star4
                    // and star5 are not. Default counts as 5, so all five are lit before any tap.
                    listOf(star1, star2, star3, star4, star5).forEachIndexed { index, image ->
                        image.isSelected = index < star.number
                    }
                }
            }
        }
    }

    override fun addEvent(savedInstanceState: Bundle?) {
        super.addEvent(savedInstanceState)
        binding.apply {
            close.setOnClickShrinkEffectListener { dismiss() }
            rate.setOnClickShrinkEffectListener {
                // Written before either branch, so both store and feedback paths mark the app as
                // rated; closing with close leaves the flag unchanged.
                Hawk.put(KEY_IS_RATED, true)
                // Ratings of 4 or 5, including the untouched Default, go to the store; ratings of
                // 1 to 3 go to feedback.
                if (viewModel.currentStar.value.number > 3) {
                    SettingApp.goToAppInStore(requireContext())
                } else {
                    SettingApp.sendFeedback(requireContext())
                }
                dismiss()
            }
            star1.setOnClickShrinkEffectListener { viewModel.onEvent(RateVM.Event.Rate(RateVM.Star.Star1)) }
            star2.setOnClickShrinkEffectListener { viewModel.onEvent(RateVM.Event.Rate(RateVM.Star.Star2)) }
            star3.setOnClickShrinkEffectListener { viewModel.onEvent(RateVM.Event.Rate(RateVM.Star.Star3)) }
            star4.setOnClickShrinkEffectListener { viewModel.onEvent(RateVM.Event.Rate(RateVM.Star.Star4)) }
            star5.setOnClickShrinkEffectListener { viewModel.onEvent(RateVM.Event.Rate(RateVM.Star.Star5)) }
        }
    }

    companion object {
        const val KEY_IS_RATED = "KEY_IS_RATED"
        /**
         * Returns false until rate has been tapped once, because false is the fallback when the
         * key is absent.
         */
        fun isRated(): Boolean {
            return Hawk.get(KEY_IS_RATED, false)
        }
    }
}
