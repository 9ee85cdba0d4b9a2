/*
 * Describes one downloadable variant from the API, and toMediaList reads only its url.
 */
package com.drasavik.savevideo.downloadmp4hd.core.facebook.domain.entry

import com.google.gson.annotations.SerializedName

data class LinkFacebookResponse(
    @SerializedName("ext") val ext: String,
    @SerializedName("format") val format: String,
    @SerializedName("resolution") val resolution: String,
    @SerializedName("size") val size: String,
    @SerializedName("type") val type: String,
    @SerializedName("url") val url: String
)
