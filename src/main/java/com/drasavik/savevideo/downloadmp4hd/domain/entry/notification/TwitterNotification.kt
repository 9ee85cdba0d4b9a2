/*
 * Defines ten fixed Twitter-themed reminder variants, each a RemindDailyNotification that supplies
 * its own localized title and text. Each variant passes its number to the shared constructor,
 * which builds the string "Twitter_" plus that number, so Option3 hands "Twitter_3" up to the
 * superclass. The constructor is private, so the nested data classes are the only variants, and a
 * when over this type can list them exhaustively. Every variant shares the null largeIcon and
 * reads its strings through the inherited contextLanguage.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry.notification

import android.content.Context

import com.drasavik.savevideo.downloadmp4hd.R

/**
 * The index is used only to build the string passed up. The options below pass 1 through 10, each
 * a different number, so no two variants produce the same "Twitter_" string.
 */
sealed class TwitterNotification private constructor(
    context: Context,
    index: Int,
) : RemindDailyNotification(context, "Twitter_$index") {

    /**
     * This is null for the whole hierarchy, and no nested option overrides it.
     */
    override val largeIcon: Int? = null

    /**
     * As a data class, its equals and hashCode depend only on the context, not on title or text.
     * Two Option1 instances built with the same context are equal, and instances of different
     * options never are.
     */
    data class Option1(private val context: Context) : TwitterNotification(context, 1) {
        /**
         * These initializers run once, after the superclass constructor. The text therefore
         * reflects contextLanguage at construction time and stays fixed for the life of the
         * instance.
         */
        override val title: String = contextLanguage.getString(R.string.quickly_save_twitter_videos)
        override val text: String =
            contextLanguage.getString(R.string.download_your_favorite_twitter_videos_in_just_a_few_seconds)
    }

    data class Option2(private val context: Context) : TwitterNotification(context, 2) {
        override val title: String =
            contextLanguage.getString(R.string.easily_save_twitter_photos)
        override val text: String =
            contextLanguage.getString(R.string.save_photos_from_twitter_and_view_them_anytime_you_want)
    }

    data class Option3(private val context: Context) : TwitterNotification(context, 3) {
        override val title: String =
            contextLanguage.getString(R.string.download_your_favorite_twitter_videos)
        override val text: String =
            contextLanguage.getString(R.string.with_just_one_click_twitter_videos_will_be_downloaded_to_your_device)
    }


    data class Option4(private val context: Context) : TwitterNotification(context, 4) {
        override val title: String =
            contextLanguage.getString(R.string.save_high_quality_twitter_videos)
        override val text: String =
            contextLanguage.getString(R.string.amazing_twitter_videos_download_them_now_in_high_quality)
    }

    /**
     * Options 5 to 10 follow the same pattern as 1 to 4. When adding another option, give it an
     * unused number so its "Twitter_" string stays distinct.
     */
    data class Option5(
        private val context: Context
    ) : TwitterNotification(
        context, 5
    ) {
        override val title: String =
            contextLanguage.getString(R.string.download_twitter_videos_quickly)
        override val text: String =
            contextLanguage.getString(R.string.easily_and_quickly_download_videos_from_twitter)
    }

    data class Option6(
        private val context: Context
    ) : TwitterNotification(
        context, 6
    ) {
        override val title: String =
            contextLanguage.getString(R.string.easily_save_twitter_videos)
        override val text: String =
            contextLanguage.getString(R.string.your_favorite_twitter_videos_in_just_a_few_seconds)
    }

    data class Option7(
        private val context: Context
    ) : TwitterNotification(
        context, 7
    ) {
        override val title: String =
            contextLanguage.getString(R.string.instantly_save_twitter_photos)
        override val text: String =
            contextLanguage.getString(R.string.quickly_download_photos_from_twitter_to_your_collection)
    }

    data class Option8(
        private val context: Context
    ) : TwitterNotification(
        context, 8
    ) {
        override val title: String =
            contextLanguage.getString(R.string.download_twitter_videos_instantly)
        override val text: String =
            contextLanguage.getString(R.string.save_twitter_videos_in_just_a_few_seconds)
    }

    data class Option9(
        private val context: Context
    ) : TwitterNotification(
        context, 9
    ) {
        override val title: String =
            contextLanguage.getString(R.string.save_your_favorite_twitter_videos)
        override val text: String =
            contextLanguage.getString(R.string.download_your_favorite_twitter_videos_to_rewatch_anytime)
    }

    data class Option10(
        private val context: Context
    ) : TwitterNotification(
        context, 10
    ) {
        override val title: String =
            contextLanguage.getString(R.string.effortlessly_download_twitter_videos)
        override val text: String =
            contextLanguage.getString(R.string.download_twitter_videos_quickly_and_in_high_quality)
    }


}
