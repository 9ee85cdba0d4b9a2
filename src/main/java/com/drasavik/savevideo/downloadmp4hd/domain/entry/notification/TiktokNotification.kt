/*
 * Defines ten fixed variants of a daily reminder notification, each supplying its own title and
 * text from string resources. Every variant passes its context and a number from 1 to 10 to the
 * sealed parent, which turns the number into a tag for RemindDailyNotification. Each variant reads
 * its strings through the inherited contextLanguage while it is being built. Because the class is
 * sealed, a `when` over its variants must cover all ten unless it has an else branch.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry.notification

import android.content.Context
import com.drasavik.savevideo.downloadmp4hd.R

/**
 * The index becomes the tag string, so Option3 hands "Tiktok_3" to RemindDailyNotification; each
 * index from 1 to 10 is used once, so the ten tags differ.
 */
sealed class TiktokNotification(context: Context, index: Int) :
    RemindDailyNotification(context, "Tiktok_$index") {

    /**
     * No variant overrides this, so every variant reports null for largeIcon.
     */
    override val largeIcon: Int? = null

    /**
     * As a data class, equals, hashCode, toString and copy use only context, so two Option1 built
     * from the same context are equal whatever their title and text hold.
     */
    data class Option1(private val context: Context) : TiktokNotification(context, 1) {
        /**
         * Title and text are read once, when the instance is built, through contextLanguage.
         * A language change after that shows only in a newly created instance.
         */
        override val title: String =
            contextLanguage.getString(R.string.download_tiktok_videos_now)
        override val text: String =
            contextLanguage.getString(R.string.your_favorite_tiktok_videos_in_just_a_few_seconds)
    }

    data class Option2(private val context: Context) : TiktokNotification(context, 2) {
        /**
         * The superclass constructor runs before these initializers, so whatever
         * RemindDailyNotification sets up during its own construction is ready when
         * contextLanguage is read here.
         */
        override val title: String =
            contextLanguage.getString(R.string.quickly_download_tiktok_videos)
        override val text: String =
            contextLanguage.getString(R.string.save_your_favorite_tiktok_videos_to_your_device_instantly)
    }

    data class Option3(private val context: Context) : TiktokNotification(context, 3) {
        override val title: String =
            contextLanguage.getString(R.string.easily_save_tiktok_photos)
        override val text: String =
            contextLanguage.getString(R.string.save_photos_from_tiktok_and_view_them_anytime_you_want)
    }

    data class Option4(private val context: Context) : TiktokNotification(context, 4) {
        override val title: String =
            contextLanguage.getString(R.string.amazing_tiktok_videos)
        override val text: String =
            contextLanguage.getString(R.string.download_your_favorite_tiktok_videos_in_high_quality_right_now)
    }

    data class Option5(private val context: Context) : TiktokNotification(context, 5) {
        /**
         * This reads a resource with the _2 suffix, which is a different resource from the one
         * Option2 reads for its title.
         */
        override val title: String =
            contextLanguage.getString(R.string.quickly_download_tiktok_videos_2)
        override val text: String =
            contextLanguage.getString(R.string.tiktok_videos_in_just_a_few_seconds_no_waiting)
    }

    data class Option6(private val context: Context) : TiktokNotification(context, 6) {
        override val title: String =
            contextLanguage.getString(R.string.easily_save_tiktok_videos)
        override val text: String =
            contextLanguage.getString(R.string.download_your_favorite_tiktok_videos_in_a_flash)
    }

    data class Option7(private val context: Context) : TiktokNotification(context, 7) {
        override val title: String =
            contextLanguage.getString(R.string.amazing_tiktok_videos_download_now)
        override val text: String =
            contextLanguage.getString(R.string.save_your_favorite_tiktok_videos_to_your_device_today)
    }

    data class Option8(private val context: Context) : TiktokNotification(context, 8) {
        override val title: String =
            contextLanguage.getString(R.string.instantly_download_tiktok_videos)
        override val text: String =
            contextLanguage.getString(R.string.download_tiktok_videos_to_your_device_in_just_a_few_seconds)
    }

    data class Option9(private val context: Context) : TiktokNotification(context, 9) {
        override val title: String =
            contextLanguage.getString(R.string.save_your_favorite_tiktok_videos)
        override val text: String =
            contextLanguage.getString(R.string.amazing_tiktok_videos_download_them_now_to_your_device)
    }

    /**
     * Index 10 is the highest in use, giving the tag "Tiktok_10".
     */
    data class Option10(private val context: Context) : TiktokNotification(context, 10) {
        override val title: String =
            contextLanguage.getString(R.string.quickly_save_tiktok_videos)
        override val text: String =
            contextLanguage.getString(R.string.save_your_favorite_tiktok_videos_instantly)
    }
}
