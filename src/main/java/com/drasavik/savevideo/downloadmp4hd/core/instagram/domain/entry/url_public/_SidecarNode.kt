/*
 * Gson model of one carousel child, with the same display_url, is_video and video_url keys as the
 * post, where videoUrl may be null.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public

import com.google.gson.annotations.SerializedName

data class _SidecarNode(
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("display_url")
    val displayUrl: String,
    @field:SerializedName("is_video")
    val isVideo: Boolean,
    @field:SerializedName("video_url")
    val videoUrl: String?,
)
