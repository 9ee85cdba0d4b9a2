/*
 * Defines ten fixed Instagram reminder variants as data classes. Each passes its number, 1 to 10,
 * to the parent, which builds the reminder key with LogMessageFormatter.formatWithIndex and the
 * "Instagram_" prefix. Each variant reads its title and text from string resources through
 * contextLanguage. The daily cap and disabling come from RemindDailyNotification.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry.notification

import helpers.LogMessageFormatter

import android.content.Context

import com.drasavik.savevideo.downloadmp4hd.R

/**
 * The index becomes the key that RemindDailyNotification uses for its per-notification enable
 * flag, so two variants sharing an index would also share that flag.
 */
sealed class InstagramNotification(context: Context, index: Int) :
    RemindDailyNotification(context, LogMessageFormatter.formatWithIndex("Instagram_", index)) {

    /**
     * Title and text are resolved once, at construction, so a later language change shows only in
     * a newly created instance; as a data class, equality and hashing depend only on the context.
     */
    data class Option1(private val context: Context) : InstagramNotification(context, 1) {
        override val title: String = contextLanguage.getString(R.string.save_your_favorite_instagram_photos)
        override val text: String = contextLanguage.getString(R.string.save_beautiful_photos_from_instagram_and_view_them_anytime_you_want)
    }

    data class Option2(private val context: Context) : InstagramNotification(context, 2) {
        override val title: String = contextLanguage.getString(R.string.download_instagram_videos_now)
        override val text: String = contextLanguage.getString(R.string.save_videos_from_instagram_in_high_quality_and_with_ease)
    }

    data class Option3(private val context: Context) : InstagramNotification(context, 3) {
        override val title: String = contextLanguage.getString(R.string.easily_save_instagram_photos)
        override val text: String = contextLanguage.getString(R.string.save_your_favorite_instagram_photos_in_just_a_few_seconds)
    }

    data class Option4(private val context: Context) : InstagramNotification(context, 4) {
        override val title: String = contextLanguage.getString(R.string.easily_download_instagram_videos)
        override val text: String = contextLanguage.getString(R.string.download_videos_from_instagram_without_any_hassle)
    }

    data class Option5(private val context: Context) : InstagramNotification(context, 5) {
        override val title: String = contextLanguage.getString(R.string.discover_and_download_instagram_videos)
        override val text: String = contextLanguage.getString(R.string.save_your_favorite_instagram_videos_today)
    }

    data class Option6(private val context: Context) : InstagramNotification(context, 6) {
        override val title: String = contextLanguage.getString(R.string.save_high_quality_instagram_videos)
        override val text: String = contextLanguage.getString(R.string.download_instagram_videos_to_your_device_with_excellent_quality)
    }

    data class Option7(private val context: Context) : InstagramNotification(context, 7) {
        override val title: String = contextLanguage.getString(R.string.save_instagram_photos_instantly)
        override val text: String = contextLanguage.getString(R.string.add_your_favorite_instagram_photos_to_your_collection_effortlessly)
    }

    data class Option8(private val context: Context) : InstagramNotification(context, 8) {
        override val title: String = contextLanguage.getString(R.string.quickly_save_instagram_videos)
        override val text: String = contextLanguage.getString(R.string.in_just_seconds_you_can_download_videos_from_instagram_to_your_device)
    }

    data class Option9(private val context: Context) : InstagramNotification(context, 9) {
        override val title: String = contextLanguage.getString(R.string.save_your_favorite_instagram_videos)
        override val text: String = contextLanguage.getString(R.string.amazing_videos_from_instagram_save_them_now_to_your_device)
    }

    /**
     * Index 10 is the highest in use, so a new variant needs an unused index to keep its enable
     * flag separate.
     */
    data class Option10(private val context: Context) : InstagramNotification(context, 10) {
        override val title: String = contextLanguage.getString(R.string.instantly_download_instagram_videos)
        override val text: String = contextLanguage.getString(R.string.download_instagram_videos_quickly_in_just_a_few_seconds)
    }

    /**
     * No large icon is supplied for any Instagram variant.
     */
    override val largeIcon: Int? = null
}
