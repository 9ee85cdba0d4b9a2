/*
 * Defines ten fixed daily-reminder notifications about saving Vimeo content, each a nested subtype
 * of one sealed class. Every option passes its number to the shared constructor, which turns it
 * into the key "Vimeo_<number>" for RemindDailyNotification. Each option also supplies a title and
 * body read from string resources through the inherited contextLanguage.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry.notification

import android.content.Context
import com.drasavik.savevideo.downloadmp4hd.R

/**
 * The private constructor lets only the nested options below extend this class, so the keys are
 * limited to Vimeo_1 through Vimeo_10. An added option that reused an index would share its key
 * with an existing one.
 */
sealed class VimeoNotification private constructor(context: Context, index: Int) :
    RemindDailyNotification(context, "Vimeo_$index") {

    /**
     * Null leaves every Vimeo option without a large icon, since none of the options overrides
     * this value.
     */
    override val largeIcon: Int? = null

    /**
     * As data classes, equality and hashCode depend only on the context. Two Option1 instances
     * built from the same context compare equal, while Option1 and Option2 never do. Title and
     * text are resolved once, at construction, so an existing instance keeps the strings it read
     * then.
     */
    data class Option1(private val context: Context) : VimeoNotification(context, 1) {
        override val title: String = contextLanguage.getString(R.string.instantly_save_vimeo_videos)
        override val text: String = contextLanguage.getString(R.string.download_videos_from_vimeo_to_your_device_in_just_a_few_seconds)
    }

    data class Option2(private val context: Context) : VimeoNotification(context, 2) {
        override val title: String = contextLanguage.getString(R.string.save_your_favorite_vimeo_videos)
        override val text: String = contextLanguage.getString(R.string.don_t_miss_out_save_videos_from_vimeo_to_rewatch_anytime)
    }

    data class Option3(private val context: Context) : VimeoNotification(context, 3) {
        override val title: String = contextLanguage.getString(R.string.download_high_quality_vimeo_videos)
        override val text: String = contextLanguage.getString(R.string.download_vimeo_videos_to_your_device_in_excellent_quality)
    }

    data class Option4(private val context: Context) : VimeoNotification(context, 4) {
        override val title: String = contextLanguage.getString(R.string.quickly_save_vimeo_videos)
        override val text: String = contextLanguage.getString(R.string.favorite_vimeo_videos_download_them_now_to_rewatch_anytime)
    }

    data class Option5(private val context: Context) : VimeoNotification(context, 5) {
        override val title: String = contextLanguage.getString(R.string.amazing_vimeo_videos)
        override val text: String = contextLanguage.getString(R.string.download_your_favorite_vimeo_videos_and_watch_them_when_needed)
    }

    data class Option6(private val context: Context) : VimeoNotification(context, 6) {
        override val title: String = contextLanguage.getString(R.string.easily_download_vimeo_videos)
        override val text: String = contextLanguage.getString(R.string.amazing_vimeo_videos_save_them_now_to_enjoy_anytime)
    }

    data class Option7(private val context: Context) : VimeoNotification(context, 7) {
        override val title: String = contextLanguage.getString(R.string.quickly_save_vimeo_photos)
        override val text: String = contextLanguage.getString(R.string.save_vimeo_photos_in_just_a_few_seconds_to_view_later)
    }

    data class Option8(private val context: Context) : VimeoNotification(context, 8) {
        override val title: String = contextLanguage.getString(R.string.download_your_favorite_vimeo_videos)
        override val text: String = contextLanguage.getString(R.string.amazing_vimeo_videos_download_now_and_save_them_to_your_collection)
    }

    data class Option9(private val context: Context) : VimeoNotification(context, 9) {
        override val title: String = contextLanguage.getString(R.string.quickly_save_vimeo_videos_2)
        override val text: String = contextLanguage.getString(R.string.save_vimeo_videos_to_your_device_in_just_a_few_seconds)
    }

    /**
     * Index 10 yields the key Vimeo_10, the highest in this set.
     */
    data class Option10(private val context: Context) : VimeoNotification(context, 10) {
        override val title: String = contextLanguage.getString(R.string.save_your_favorite_vimeo_videos_2)
        override val text: String = contextLanguage.getString(R.string.amazing_vimeo_videos_save_them_now_to_make_sure_you_don_t_miss_out)
    }
}
