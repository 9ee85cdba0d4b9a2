/*
 * Describes each supported site by a drawable icon resource id, a display name and a starting URL,
 * with one shared list of all eight entries.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry

import com.drasavik.savevideo.downloadmp4hd.R

data class SocialApp(
    val icon : Int,
    val name : String,
    val link : String
) {
    companion object {
        /**
         * A mutable ArrayList held by the companion, so every caller sees the same instance and
         * any add or remove changes it for all; order follows declaration.
         */
        val ALL = arrayListOf(
            SocialApp(R.drawable.ic_facebook, "Facebook", "https://www.facebook.com/watch/"),
            SocialApp(R.drawable.ic_instagram, "Instagram", "https://www.instagram.com/explore/"),
            SocialApp(R.drawable.ic_whatsapp, "Whatsapp", "https://www.whatsapp.com/"),
            SocialApp(R.drawable.ic_twitter, "Twitter", "https://twitter.com/"),
            SocialApp(R.drawable.ic_tiktok, "Tiktok", "https://www.tiktok.com/explore/"),
            SocialApp(R.drawable.ic_thread, "Thread", "https://www.threads.net/"),
            SocialApp(R.drawable.ic_vimeo, "Vimeo", "https://www.vimeo.com/watch"),
            SocialApp(R.drawable.ic_dailymotion, "Dailymotion", "https://www.dailymotion.com/")
        )
    }
}
