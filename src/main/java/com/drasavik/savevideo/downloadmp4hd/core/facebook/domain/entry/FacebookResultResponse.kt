/*
 * Holds the results block of the API response: optional title, time and thumbnail, plus the
 * download links.
 */
package com.drasavik.savevideo.downloadmp4hd.core.facebook.domain.entry

import com.google.gson.annotations.SerializedName

data class FacebookResultResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("time") val time: String?,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("links") val links: List<LinkFacebookResponse>
)
