/*
 * Gson maps one post's JSON object onto _ShortcodeMediaBrowser, binding each field to its
 * snake_case key through @SerializedName. The caption and sidecar types come from the url_public
 * package.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_browser

import com.google.gson.annotations.SerializedName
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public._EdgeMediaToCaption
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public._EdgeSidecarToChildren

data class _ShortcodeMediaBrowser(
    @SerializedName("shortcode")
    val shortcode: String,
    @SerializedName("display_url")
    val displayUrl: String,
    @SerializedName("is_video")
    val isVideo: Boolean,
    @SerializedName("video_url")
    val videoUrl: String?,
    @SerializedName("edge_media_to_caption")
    val edgeMediaToCaption: _EdgeMediaToCaption,
    @SerializedName("owner")
    val owner: _OwnerBrowser,
    @SerializedName("edge_sidecar_to_children")
    val edgeSidecarToChildren: _EdgeSidecarToChildren?
)
