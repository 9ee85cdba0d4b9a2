/*
 * Gson model of one post: the field-targeted SerializedName puts each snake_case key on the
 * backing field Gson fills. Nullable videoUrl and edgeSidecarToChildren are the keys allowed to be
 * absent.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public

import com.google.gson.annotations.SerializedName

/**
 * displayUrl is non-null but videoUrl is nullable, so callers check isVideo and videoUrl before
 * using a video link.
 */
data class _ShortcodeMedia(
    @field:SerializedName("shortcode")
    val shortcode: String,
    @field:SerializedName("display_url")
    val displayUrl: String,
    @field:SerializedName("is_video")
    val isVideo: Boolean,
    @field:SerializedName("video_url")
    val videoUrl: String?,
    @field:SerializedName("edge_media_to_caption")
    val edgeMediaToCaption: _EdgeMediaToCaption,
    @field:SerializedName("owner")
    val owner: _User,
    @field:SerializedName("edge_sidecar_to_children")
    val edgeSidecarToChildren: _EdgeSidecarToChildren?,
)
