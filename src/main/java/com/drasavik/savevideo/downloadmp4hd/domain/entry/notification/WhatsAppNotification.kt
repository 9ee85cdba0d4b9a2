/*
 * Defines ten fixed WhatsApp-themed reminder variants that plug into RemindDailyNotification. The
 * sealed base passes the context and a tag built from a number to the parent constructor, and it
 * clears largeIcon. Each Option subclass only fills title and text from string resources through
 * contextLanguage. Because the set is sealed, code that chooses a variant can match on all of them
 * exhaustively.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry.notification

import android.content.Context
import com.drasavik.savevideo.downloadmp4hd.R

/**
 * The second parent argument is the literal prefix plus idNumber, so Option10 yields WhatsApp_10.
 * Each subclass passes its own distinct number, which keeps these tags unique within this set.
 */
sealed class WhatsAppNotification(context: Context, idNumber: Int) :
    RemindDailyNotification(context, "WhatsApp_$idNumber") {

    /**
     * This is null for every variant here, so none of them supplies a large icon resource.
     */
    override val largeIcon: Int? = null

    /**
     * As a data class, its equality, hashCode and toString come from context alone, so two Option1
     * instances built with the same context compare equal.
     */
    data class Option1(private val context: Context) : WhatsAppNotification(context, 1) {
        /**
         * Title and text are resolved once, in property initializers when the instance is built,
         * so a later change to what contextLanguage reads only shows up in a new instance.
         */
        override val title: String =
            contextLanguage.getString(R.string.quickly_download_whatsapp_videos)
        override val text: String =
            contextLanguage
                .getString(R.string.save_videos_from_whatsapp_without_wasting_time)
    }

    /**
     * This is declared out of numeric order, but only the number passed to the parent decides its
     * tag, here WhatsApp_10.
     */
    data class Option10(private val context: Context) : WhatsAppNotification(context, 10) {
        override val title: String =
            contextLanguage.getString(R.string.save_your_favorite_whatsapp_photos)
        override val text: String =
            contextLanguage
                .getString(R.string.don_t_miss_out_download_photos_from_whatsapp_now_to_keep_your_memories)
    }

    data class Option2(private val context: Context) : WhatsAppNotification(context, 2) {
        override val title: String =
            contextLanguage.getString(R.string.easily_save_whatsapp_photos)
        override val text: String =
            contextLanguage
                .getString(R.string.save_photos_from_whatsapp_to_your_collection_right_now)
    }

    data class Option3(private val context: Context) : WhatsAppNotification(context, 3) {
        override val title: String =
            contextLanguage.getString(R.string.share_whatsapp_videos_instantly)
        override val text: String =
            contextLanguage
                .getString(R.string.share_and_download_whatsapp_videos_to_your_device_quickly)
    }

    data class Option4(private val context: Context) : WhatsAppNotification(context, 4) {
        override val title: String =
            contextLanguage.getString(R.string.save_high_quality_whatsapp_videos)
        override val text: String =
            contextLanguage
                .getString(R.string.download_whatsapp_videos_to_your_device_in_excellent_quality)
    }

    data class Option5(private val context: Context) : WhatsAppNotification(context, 5) {
        override val title: String =
            contextLanguage.getString(R.string.easily_download_whatsapp_videos)
        override val text: String =
            contextLanguage
                .getString(R.string.in_just_seconds_whatsapp_videos_can_be_downloaded_to_your_device)
    }

    data class Option6(private val context: Context) : WhatsAppNotification(context, 6) {
        override val title: String =
            contextLanguage.getString(R.string.instantly_save_whatsapp_photos)
        override val text: String =
            contextLanguage
                .getString(R.string.save_photos_from_whatsapp_with_just_one_click_quick_and_easy)
    }

    data class Option7(private val context: Context) : WhatsAppNotification(context, 7) {
        override val title: String =
            contextLanguage.getString(R.string.download_your_favorite_whatsapp_videos)
        override val text: String =
            contextLanguage
                .getString(R.string.easily_save_your_favorite_whatsapp_videos_to_your_device)
    }

    data class Option8(private val context: Context) : WhatsAppNotification(context, 8) {
        override val title: String =
            contextLanguage.getString(R.string.download_whatsapp_videos_now)
        override val text: String =
            contextLanguage
                .getString(R.string.whatsapp_videos_save_them_now_so_you_don_t_miss_a_single_moment)
    }

    /**
     * Variants differ only in number and resource ids, so a new one needs its own subclass with a
     * number not used above.
     */
    data class Option9(private val context: Context) : WhatsAppNotification(context, 9) {
        override val title: String =
            contextLanguage.getString(R.string.easily_save_whatsapp_videos)
        override val text: String =
            contextLanguage
                .getString(R.string.download_whatsapp_videos_to_your_device_instantly)
    }
}
