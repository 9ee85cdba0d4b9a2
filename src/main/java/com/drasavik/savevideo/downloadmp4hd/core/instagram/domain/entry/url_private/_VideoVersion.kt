/*
 * Gson model of one video rendition: its type code, download URL, pixel width and height, and id.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_private

import com.google.gson.annotations.SerializedName

data class _VideoVersion(
    @SerializedName("type")
    val type: Int,

    @SerializedName("url")
    val url: String,

    @SerializedName("width")
    val width: Int,

    @SerializedName("height")
    val height: Int,

    @SerializedName("id")
    val id: String,
)
