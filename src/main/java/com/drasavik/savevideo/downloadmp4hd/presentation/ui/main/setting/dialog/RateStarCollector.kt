/*
 * Renders the rate dialog for the chosen star rating. Each RateVM.Star value collected from the
 * view model becomes an emoji, a title, a description, five star icons and the action button's
 * label on the dialog's binding. Every branch sets all nine of these views, so what is shown
 * depends only on the latest value and never on earlier emissions.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.setting.dialog

import com.drasavik.savevideo.downloadmp4hd.R

import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the whole dialog rather than a bare binding so it can reach the views and also resolve
 * string resources. emit reads the dialog's binding on every value, so collection must run only
 * while the dialog's views exist.
 */
internal class RateStarCollector(private val rateDialog: RateDialog)  : FlowCollector<RateVM.Star> {
    override suspend fun emit(value: RateVM.Star) {
        rateDialog.binding.run {
            when (value) {
                // Default shows all five stars lit and reuses Star5's five-star emoji. Its title
                // is the app name formatted into enjoy_s, not a reaction word.
                RateVM.Star.Default -> {
                    emoji.setImageResource(R.drawable.emoji_5_star)
                    title.text = rateDialog.getString(R.string.enjoy_s, rateDialog.getString(R.string.app_name))
                    description.text = rateDialog.getString(R.string.your_opinion_matters_to_us)
                    star1.setImageResource(R.drawable.ic_star_enable_24dp)
                    star2.setImageResource(R.drawable.ic_star_enable_24dp)
                    star3.setImageResource(R.drawable.ic_star_enable_24dp)
                    star4.setImageResource(R.drawable.ic_star_enable_24dp)
                    star5.setImageResource(R.drawable.ic_star_enable_24dp)
                    rate.text = rateDialog.getString(R.string.rate_now)
                }
                // Star1 through Star5 light that many stars from the left and disable the rest.
                // For example, Star2 lights star1 and star2 and disables star3 to star5.
                RateVM.Star.Star1 -> {
                    emoji.setImageResource(R.drawable.emoji_1_star)
                    title.text = rateDialog.getString(R.string.oh_no)
                    description.text = rateDialog.getString(R.string.we_will_strive_to_improve_our_product)
                    star1.setImageResource(R.drawable.ic_star_enable_24dp)
                    star2.setImageResource(R.drawable.ic_star_disable_24dp)
                    star3.setImageResource(R.drawable.ic_star_disable_24dp)
                    star4.setImageResource(R.drawable.ic_star_disable_24dp)
                    star5.setImageResource(R.drawable.ic_star_disable_24dp)
                    // Ratings of one to three stars relabel the button to send_feedback, while
                    // Default, Star4 and Star5 keep rate_now, so the label splits low ratings from
                    // high ones.
                    rate.text = rateDialog.getString(R.string.send_feedback)
                }
                RateVM.Star.Star2 -> {
                    emoji.setImageResource(R.drawable.emoji_2_star)
                    title.text = rateDialog.getString(R.string.oh_no)
                    description.text = rateDialog.getString(R.string.we_will_strive_to_improve_our_product)
                    star1.setImageResource(R.drawable.ic_star_enable_24dp)
                    star2.setImageResource(R.drawable.ic_star_enable_24dp)
                    star3.setImageResource(R.drawable.ic_star_disable_24dp)
                    star4.setImageResource(R.drawable.ic_star_disable_24dp)
                    star5.setImageResource(R.drawable.ic_star_disable_24dp)
                    rate.text = rateDialog.getString(R.string.send_feedback)
                }
                RateVM.Star.Star3 -> {
                    emoji.setImageResource(R.drawable.emoji_3_star)
                    // Star3 keeps the low-rating description and button of Star1 and Star2 but has
                    // its own so_sad title, whereas Star1 and Star2 share oh_no.
                    title.text = rateDialog.getString(R.string.so_sad)
                    description.text = rateDialog.getString(R.string.we_will_strive_to_improve_our_product)
                    star1.setImageResource(R.drawable.ic_star_enable_24dp)
                    star2.setImageResource(R.drawable.ic_star_enable_24dp)
                    star3.setImageResource(R.drawable.ic_star_enable_24dp)
                    star4.setImageResource(R.drawable.ic_star_disable_24dp)
                    star5.setImageResource(R.drawable.ic_star_disable_24dp)
                    rate.text = rateDialog.getString(R.string.send_feedback)
                }
                RateVM.Star.Star4 -> {
                    emoji.setImageResource(R.drawable.emoji_4_star)
                    // From Star4 up, the description switches back to the
                    // your_opinion_matters_to_us text that Default uses.
                    title.text = rateDialog.getString(R.string.great)
                    description.text = rateDialog.getString(R.string.your_opinion_matters_to_us)
                    star1.setImageResource(R.drawable.ic_star_enable_24dp)
                    star2.setImageResource(R.drawable.ic_star_enable_24dp)
                    star3.setImageResource(R.drawable.ic_star_enable_24dp)
                    star4.setImageResource(R.drawable.ic_star_enable_24dp)
                    star5.setImageResource(R.drawable.ic_star_disable_24dp)
                    rate.text = rateDialog.getString(R.string.rate_now)
                }
                RateVM.Star.Star5 -> {
                    emoji.setImageResource(R.drawable.emoji_5_star)
                    title.text = rateDialog.getString(R.string.wonderful)
                    description.text = rateDialog.getString(R.string.your_opinion_matters_to_us)
                    star1.setImageResource(R.drawable.ic_star_enable_24dp)
                    star2.setImageResource(R.drawable.ic_star_enable_24dp)
                    star3.setImageResource(R.drawable.ic_star_enable_24dp)
                    star4.setImageResource(R.drawable.ic_star_enable_24dp)
                    star5.setImageResource(R.drawable.ic_star_enable_24dp)
                    rate.text = rateDialog.getString(R.string.rate_now)
                }
            }
        }
    }
}
