/*
 * Defines ten fixed daily-reminder notifications about Facebook downloads. Each one is a sealed
 * subclass of RemindDailyNotification that supplies its own title and body text. Every option
 * passes its context and a number to the parent, which receives the key "Facebook_" followed by
 * that number. The options themselves only resolve two string resources each, through the
 * inherited contextLanguage. Because the hierarchy is sealed, a when over FacebookNotification
 * must cover all ten options.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry.notification

import android.content.Context
import com.drasavik.savevideo.downloadmp4hd.R

/**
 * The id becomes the parent's second argument, so Option3 yields "Facebook_3". Ids 1 through 10
 * are each used once, which keeps these keys distinct among the options.
 */
sealed class FacebookNotification(
    context: Context,
    id: Int,
) : RemindDailyNotification(
    context, "Facebook_$id"
) {
    /**
     * Null for every option, since none of the ten subclasses overrides it.
     */
    override val largeIcon: Int? = null

    /**
     * As a data class, its equality and hashCode depend only on context. Two Option1 objects built
     * from the same context therefore compare equal, even though title and text are not in the
     * constructor.
     */
    data class Option1(private val context: Context) : FacebookNotification(context, 1) {

        /**
         * Resolved once when the object is built, after the parent constructor has run. An
         * instance keeps these strings until a new one is created.
         */
        override val title = contextLanguage.getString(R.string.download_facebook_videos_now)
        override val text =
            contextLanguage.getString(R.string.save_your_favorite_videos_from_facebook_in_just_seconds_no_hassle)
    }

    data class Option2(private val context: Context) : FacebookNotification(context, 2) {

        override val title = contextLanguage.getString(R.string.save_facebook_photos_quickly)
        override val text =
            contextLanguage.getString(R.string.preserve_memorable_moments_from_facebook_and_watch_them_anytime)

    }

    data class Option3(private val context: Context) : FacebookNotification(context, 3) {

        override val title = contextLanguage.getString(R.string.easily_download_facebook_videos)
        override val text =
            contextLanguage.getString(R.string.discover_and_download_your_favorite_facebook_videos_instantly)

    }

    data class Option4(private val context: Context) : FacebookNotification(context, 4) {

        override val title = contextLanguage.getString(R.string.save_facebook_photos_instantly)
        override val text =
            contextLanguage.getString(R.string.easily_save_the_photos_you_love_from_facebook_to_your_collection)

    }

    data class Option5(private val context: Context) : FacebookNotification(context, 5) {

        override val title = contextLanguage.getString(R.string.amazing_facebook_videos)
        override val text =
            contextLanguage.getString(R.string.share_and_save_high_quality_facebook_videos_today)

    }

    data class Option6(private val context: Context) : FacebookNotification(context, 6) {

        override val title = contextLanguage.getString(R.string.download_your_favorite_facebook_videos)
        override val text =
            contextLanguage.getString(R.string.download_facebook_videos_to_watch_whenever_you_want_quickly_and_effortlessly)

    }

    data class Option7(private val context: Context) : FacebookNotification(context, 7) {

        override val title = contextLanguage.getString(R.string.save_high_quality_facebook_videos)
        override val text =
            contextLanguage.getString(R.string.facebook_videos_save_them_now_in_the_best_quality_without_wasting_time)

    }

    data class Option8(private val context: Context) : FacebookNotification(context, 8) {

        override val title = contextLanguage.getString(R.string.save_your_favorite_facebook_photos)
        override val text =
            contextLanguage.getString(R.string.save_photos_from_facebook_with_just_one_click_simple_and_fast)

    }

    data class Option9(private val context: Context) : FacebookNotification(context, 9) {

        override val title = contextLanguage.getString(R.string.download_facebook_videos_in_a_flash)
        override val text =
            contextLanguage.getString(R.string.just_a_few_seconds_to_download_your_favorite_facebook_videos_to_your_device)

    }

    /**
     * The only two-digit id, giving the key "Facebook_10".
     */
    data class Option10(private val context: Context) : FacebookNotification(context, 10) {

        override val title = contextLanguage.getString(R.string.save_videos_from_facebook)
        override val text =
            contextLanguage.getString(R.string.don_t_miss_amazing_videos_on_facebook_download_them_now_to_keep_every_moment)

    }

}
