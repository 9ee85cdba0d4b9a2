/*
 * Defines a closed set of ten daily reminder notification variants about Dailymotion downloads,
 * each giving the RemindDailyNotification base its own title and text from string resources. Each
 * variant passes a distinct index to the private constructor, which turns it into a string of the
 * form Dailymotion_N for the base. The texts are looked up once, when an instance is created,
 * through contextLanguage inherited from the base.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry.notification

import android.content.Context
import com.drasavik.savevideo.downloadmp4hd.R

/**
 * The private constructor lets only the nested Option classes extend this type, so the variants
 * are exactly these ten. Index 3, for example, yields Dailymotion_3; keeping every index unique
 * keeps the strings passed to the base distinct.
 */
sealed class DailymotionNotification private constructor(context: Context, index: Int) : RemindDailyNotification(context, "Dailymotion_$index") {
    /**
     * No large icon is supplied here, and every option inherits this null.
     */
    override val largeIcon: Int? = null

    /**
     * As a data class, equality and hashCode depend only on the context. Two Option1 instances
     * built with the same context are equal, while an Option1 and an Option2 never are, being
     * different classes.
     */
    data class Option1(private val context: Context) : DailymotionNotification(context, 1) {
        /**
         * Resolved in the property initializer, so the string is fixed for the life of this
         * instance.
         */
        override val title: String = contextLanguage.getString(R.string.instantly_save_dailymotion_videos)
        override val text: String = contextLanguage.getString(R.string.download_videos_from_dailymotion_to_your_device_in_just_a_few_seconds)
    }

    data class Option2(private val context: Context) : DailymotionNotification(context, 2) {
        override val title: String = contextLanguage.getString(R.string.download_your_favorite_dailymotion_videos)
        override val text: String = contextLanguage.getString(R.string.save_videos_from_dailymotion_to_rewatch_anytime_you_want)
    }

    data class Option3(private val context: Context) : DailymotionNotification(context, 3) {
        override val title: String = contextLanguage.getString(R.string.quickly_save_dailymotion_videos)
        override val text: String = contextLanguage.getString(R.string.dailymotion_videos_save_them_now_to_enjoy_anytime)
    }

    data class Option4(private val context: Context) : DailymotionNotification(context, 4) {
        override val title: String = contextLanguage.getString(R.string.easily_save_dailymotion_videos)
        override val text: String = contextLanguage.getString(R.string.amazing_dailymotion_videos_save_them_now_and_rewatch_whenever_needed)
    }

    data class Option5(private val context: Context) : DailymotionNotification(context, 5) {
        override val title: String = contextLanguage.getString(R.string.quickly_save_dailymotion_photos)
        override val text: String = contextLanguage.getString(R.string.download_photos_from_dailymotion_in_just_a_few_seconds_and_view_later)
    }

    data class Option6(private val context: Context) : DailymotionNotification(context, 6) {
        override val title: String = contextLanguage.getString(R.string.amazing_dailymotion_videos)
        override val text: String = contextLanguage.getString(R.string.download_videos_from_dailymotion_to_watch_anytime_you_want)
    }

    data class Option7(private val context: Context) : DailymotionNotification(context, 7) {
        override val title: String = contextLanguage.getString(R.string.save_your_favorite_dailymotion_videos)
        override val text: String = contextLanguage.getString(R.string.save_dailymotion_videos_instantly_and_enjoy_them_anytime)
    }

    data class Option8(private val context: Context) : DailymotionNotification(context, 8) {
        override val title: String = contextLanguage.getString(R.string.quickly_download_dailymotion_videos)
        override val text: String = contextLanguage.getString(R.string.save_your_favorite_dailymotion_videos_and_watch_them_when_needed)
    }

    data class Option9(private val context: Context) : DailymotionNotification(context, 9) {
        override val title: String = contextLanguage.getString(R.string.easily_save_dailymotion_videos_2)
        override val text: String = contextLanguage.getString(R.string.dailymotion_videos_download_them_now_to_your_device)
    }

    /**
     * Highest index in use; a new variant needs a new nested class with the next unused index.
     */
    data class Option10(private val context: Context) : DailymotionNotification(context, 10) {
        override val title: String = contextLanguage.getString(R.string.download_high_quality_dailymotion_videos)
        override val text: String = contextLanguage.getString(R.string.download_videos_from_dailymotion_to_your_device_in_excellent_quality)
    }
}
