/*
 * Defines ten fixed reminder notifications built on RemindDailyNotification, each with a title and
 * text taken from string resources. Each nested option passes its own index to the shared private
 * constructor, which turns it into the key. Each option reads its strings through the inherited
 * contextLanguage. Callers pick a variant by building one of the OptionN classes with a Context.
 * Nothing outside this file can add a variant to the sealed class.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry.notification

import android.content.Context
import com.drasavik.savevideo.downloadmp4hd.R

/**
 * The private constructor limits subclasses to the nested options below. The index becomes the
 * key, so Option3 uses "Thread_3". Each option gets its own key, and indexes must stay
 * unique.
 */
sealed class ThreadNotification private constructor(context: Context, index: Int): RemindDailyNotification(
    context = context,
    key =  "Thread_${index}"
){
    /**
     * Shared by all ten options, so none of these notifications sets a large icon.
     */
    override val largeIcon: Int? = null

    /**
     * As a data class whose only constructor property is context, equality and hashCode depend on
     * the Context alone, so two Option1 built from the same Context compare equal; the same holds
     * within every option.
     */
    data class Option1(private val context: Context) : ThreadNotification(context, 1) {
        /**
         * Title and text are read once, when the object is built and after the superclass
         * constructor has run, so a later language change shows only in options created
         * afterwards.
         */
        override val title = contextLanguage.getString(R.string.quickly_save_threads_posts)
        override val text = contextLanguage.getString(R.string.save_threads_posts_to_your_collection_instantly)

    }

    data class Option2(private val context: Context) : ThreadNotification(context, 2) {
        override val title = contextLanguage.getString(R.string.download_videos_from_threads_now)
        override val text = contextLanguage.getString(R.string.download_your_favorite_threads_videos_in_just_a_few_seconds)

    }

    data class Option3(private val context: Context) : ThreadNotification(context, 3) {
        override val title = contextLanguage.getString(R.string.easily_save_photos_from_threads)
        override val text = contextLanguage.getString(R.string.save_photos_from_threads_and_view_them_anytime_you_want)

    }

    data class Option4(private val context: Context) : ThreadNotification(context, 4) {
        override val title = contextLanguage.getString(R.string.instantly_download_videos_from_threads)
        override val text = contextLanguage.getString(R.string.threads_videos_save_them_to_your_device_in_just_a_few_seconds)

    }

    data class Option5(private val context: Context) : ThreadNotification(context, 5) {
        override val title = contextLanguage.getString(R.string.quickly_save_posts_from_threads)
        override val text = contextLanguage.getString(R.string.don_t_miss_out_save_threads_posts_now_to_review_later)

    }

    data class Option6(private val context: Context) : ThreadNotification(context, 6) {
        override val title = contextLanguage.getString(R.string.easily_save_videos_from_threads)
        override val text = contextLanguage.getString(R.string.download_videos_from_threads_in_just_a_few_seconds_incredibly_fast)

    }

    data class Option7(private val context: Context) : ThreadNotification(context, 7) {
        override val title = contextLanguage.getString(R.string.save_your_favorite_threads_videos)
        override val text = contextLanguage.getString(R.string.download_your_favorite_threads_videos_and_enjoy_them_anytime)

    }

    data class Option8(private val context: Context) : ThreadNotification(context, 8) {
        override val title = contextLanguage.getString(R.string.quickly_download_videos_from_threads)
        override val text = contextLanguage.getString(R.string.amazing_threads_videos_save_them_now_to_your_device)

    }

    data class Option9(private val context: Context) : ThreadNotification(context, 9) {
        override val title = contextLanguage.getString(R.string.instantly_save_threads_videos)
        override val text = contextLanguage.getString(R.string.download_videos_from_threads_to_your_device_quickly)

    }

    /**
     * Index 10 gives the key "Thread_10"; any new option needs an index not already used by
     * Option1 to Option10.
     */
    data class Option10(private val context: Context) : ThreadNotification(context, 10) {
        override val title = contextLanguage.getString(R.string.threads_videos_save_them_now)
        override val text = contextLanguage.getString(R.string.don_t_miss_incredible_videos_from_threads_download_them_today)
    }
}
