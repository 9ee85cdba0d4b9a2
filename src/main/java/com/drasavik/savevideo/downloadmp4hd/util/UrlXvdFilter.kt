/*
 * Returns true when the request URL contains either literal substring; the match is
 * case-sensitive.
 */
package com.drasavik.savevideo.downloadmp4hd.util

object UrlXvdFilter {
    fun isXvdUrl(urlRequest: String): Boolean =
        urlRequest.contains("xvideos-cdn.com") || urlRequest.contains("xvideos")
}
