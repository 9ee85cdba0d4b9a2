/*
 * Classifies a request as advertising or tracking if its URL contains any of a fixed set of
 * literal substrings. The match is case-sensitive.
 */
package com.drasavik.savevideo.downloadmp4hd.util

object UrlAdFilter {
    fun isUrlVideoAds(urlPage: String, urlRequest: String): Boolean {
        // Because && binds tighter than ||, the last two clauses are pairs. The first pair matches
        // a request to one host only when it is made from a page on one site. The second pair
        // matches either of two hosts only when the URL also contains .mp4.
        return urlRequest.contains("variety.tc.qq.com") ||
                urlRequest.contains("vlive.qqvideo.tc.qq.com") ||
                urlRequest.contains("doubleclick.net") ||
                urlRequest.contains("https://www.google-analytics.com") ||
                urlRequest.contains("banners") ||
                urlRequest.contains("video_ads") ||
                urlRequest.contains("posttv.com") ||
                urlRequest.contains("teads.tv") ||
                urlRequest.contains("moatads.com") ||
                urlRequest.contains("taboola.com") ||
                urlRequest.contains("adtng.com") ||
                urlRequest.contains("evtubescms.phncdn.com") ||
                urlRequest.contains("ackcdn.net") ||
                urlRequest.contains("/ads-pd.") ||
                urlPage.contains("globo.com")
                && urlRequest.contains("googlevideo.com") ||
                (urlRequest.contains("https://ocdn.eu") || urlRequest.contains("slotverify.dreamlab.pl"))
                && urlRequest.contains(".mp4")
    }
}
