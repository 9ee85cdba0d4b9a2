/*
 * Gson model of one media item: its image candidates, optional video versions or carousel entries,
 * an optional caption, and an owner that uses the public-entry user model.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_private

import com.google.gson.annotations.SerializedName
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public._User

/**
 * The id property is read from the JSON key code, not from a key named id.
 */
data class _Item(

    @SerializedName("pk")
    val pk: Long,

    @SerializedName("code")
    val id: String,

    @SerializedName("image_versions2")
    val imageVersions2: _ImageVersions2,

    @SerializedName("video_versions")
    val videoVersions: List<_VideoVersion>?,

    @SerializedName("carousel_media")
    val carouselMedia: List<_CarouselMedia>?,

    @SerializedName("caption")
    val caption: _Caption?,

    @SerializedName("owner")
    val owner: _User,
)
