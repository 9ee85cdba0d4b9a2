/*
 * Guesses from the lowercased URL text whether a request is an HLS playlist or an MP4 file. In
 * both cases, URLs whose last four characters contain a segment extension are excluded.
 */
package com.drasavik.savevideo.downloadmp4hd.util

import java.util.Locale

object UrlVideoFilter {
    private val VIDEO_FILTER = arrayOf(
        ".mp4"
    )

    private val STREAM_FILTER = arrayOf(
        ".m3u8",
    )

    private val STREAM_EXT = arrayOf(
        ".ts",
        ".m4s"
    )

    /**
     * The playlist marker sets the result. Then, if the last four characters contain .ts or .m4s,
     * it is cleared. For example, a.m3u8 gives true and a.m3u8/seg.ts gives false. A query after
     * the extension, as in seg.ts?x=1, escapes the check.
     */
    fun isMightBeStreamVideo(urlRequest: String): Boolean {
        val urlLowCase = urlRequest.lowercase(Locale.getDefault())
        var mightBeStream = false
        for (filter in STREAM_FILTER) {
            if (urlLowCase.contains(filter)) {
                mightBeStream = true
                break
            }
        }
        // substring(length - 4) needs at least four characters, which this length check
        // guarantees.
        if (urlLowCase.length > 3) {
            for (filter in STREAM_EXT) {
                if (urlLowCase.substring(urlLowCase.length - 4).contains(filter)) {
                    mightBeStream = false
                }
            }
        }
        return mightBeStream
    }

    /**
     * Same shape as isMightBeStreamVideo but keyed on .mp4. For example, clip.mp4 gives true and
     * clip.mp4/part.m4s gives false.
     */
    fun isMightBeVideo(urlRequest: String): Boolean {
        val urlLowCase = urlRequest.lowercase(Locale.getDefault())
        var mightBeVideo = false
        for (filter in VIDEO_FILTER) {
            if (urlLowCase.contains(filter)) {
                mightBeVideo = true
                break
            }
        }
        if (urlLowCase.length > 3) {
            for (filter in STREAM_EXT) {
                if (urlLowCase.substring(urlLowCase.length - 4).contains(filter)) {
                    mightBeVideo = false
                }
            }
        }

        return mightBeVideo
    }

}
