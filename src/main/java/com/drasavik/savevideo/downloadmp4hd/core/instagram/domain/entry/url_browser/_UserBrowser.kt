/*
 * Gson binds a user's edge_owner_to_timeline_media JSON object onto this single-field wrapper.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_browser

import com.google.gson.annotations.SerializedName

data class _UserBrowser(
    @SerializedName("edge_owner_to_timeline_media")
    val edgeOwnerToTimelineMedia: _EdgeOwnerToTimelineMedia
)
