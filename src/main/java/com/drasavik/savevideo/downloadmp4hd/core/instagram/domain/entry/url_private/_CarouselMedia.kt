/*
 * Gson model of one carousel entry, with its image candidates and, for video entries, its video
 * versions.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_private

import com.google.gson.annotations.SerializedName

/**
 * videoVersions is null when the JSON has no video_versions key, because Gson leaves absent keys
 * unset.
 */
data class _CarouselMedia(

    @SerializedName("id")
    val id: String,

    @SerializedName("image_versions2")
    val imageVersions2: _ImageVersions2,

    @SerializedName("video_versions")
    val videoVersions: List<_VideoVersion>?,

)
