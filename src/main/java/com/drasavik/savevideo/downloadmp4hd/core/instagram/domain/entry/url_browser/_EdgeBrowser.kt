/*
 * Gson holder for one edge, whose "node" field carries the media data.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_browser

import com.google.gson.annotations.SerializedName

data class _EdgeBrowser(
    @SerializedName("node")
    val node: _ShortcodeMediaBrowser
)
