/*
 * Gson holder for the timeline's "edges" list, which toMediaList searches by shortcode.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_browser

import com.google.gson.annotations.SerializedName

data class _EdgeOwnerToTimelineMedia(
    @SerializedName("edges")
    val edges: List<_EdgeBrowser>
)
