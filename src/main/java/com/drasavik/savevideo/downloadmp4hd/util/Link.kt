/*
 * Constant URL roots, search prefixes, service base addresses and bare host names for the
 * supported sites, kept as plain strings.
 */
package com.drasavik.savevideo.downloadmp4hd.util

object Link {
    const val GOOGLE = "https://www.google.com/"
    /**
     * This is a prefix only: callers append the query, e.g. appending cats yields a URL ending in
     * search?q=cats.
     */
    const val GOOGLE_SEARCH = "https://www.google.com/search?q="
    const val GOOGLE_HOST = "google.com"

    const val INSTAGRAM = "https://www.instagram.com/"
    /**
     * SERVICE_URL values have no trailing slash, unlike the root URLs, so a path joined to them
     * must start with one.
     */
    const val INSTAGRAM_SERVICE_URL = "https://www.instagram.com"
    const val INSTAGRAM_HOST = "instagram.com"
    const val INSTAGRAM_EXPLORE = "https://www.instagram.com/explore/"
    const val FACEBOOK = "https://www.facebook.com/"
    const val FACEBOOK_SERVICE_URL = "https://api.downloader-service.example"
    const val FACEBOOK_WATCH = "https://www.facebook.com/watch/"
    const val FACEBOOK_HOST = "facebook.com"
    const val YOUTUBE = "https://www.youtube.com/"
    const val YOUTUBE_TRENDING = "https://www.youtube.com/feed/trending/"
    const val YOUTUBE_HOST = "youtube.com"
    const val TIKTOK = "https://www.tiktok.com/"
    const val TIKTOK_SERVICE_URL = "https://www.tiktok.com"
    const val TIKTOK_SNAP_SERVICE_URL = "https://api.snapx.info"
    const val INSTASAVE_SERVICE_URL = "https://api.instasave.website"
    const val TIKTOK_HOST = "tiktok.com"
    const val TIKTOK_EXPLORE = "https://www.tiktok.com/explore/"
    const val WHATSAPP = "https://www.whatsapp.com/"
    const val WHATSAPP_HOST = "whatsapp.com"
    const val DAILYMOTION = "https://www.dailymotion.com/"
    /**
     * Unlike the other HOST values this one ends in a slash, so a bare host such as
     * dailymotion.com does not contain it.
     */
    const val DAILYMOTION_HOST = "dailymotion.com/"
    const val VIMEO = "https://www.vimeo.com/"
    const val VIMEO_HOST = "vimeo.com"
    const val VIMEO_WATCH = "https://www.vimeo.com/watch"
    const val THREAD = "https://www.threads.net/"
    const val THREAD_HOST = "threads.net"
    const val TWITTER = "https://twitter.com/"
    const val TWITTER_HOST = "twitter.com"
}
