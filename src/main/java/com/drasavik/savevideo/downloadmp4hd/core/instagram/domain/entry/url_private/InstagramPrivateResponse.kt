/*
 * Gson parses the private-endpoint JSON into InstagramPrivateResponse, and toMediaList turns its
 * first item into MediaItem rows. A single post yields one row. A carousel yields one row per
 * child and skips the parent. For each entry, the largest image candidate is the thumbnail, and
 * the largest video version, if any, supplies the download URL and size.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_private

import com.google.gson.annotations.SerializedName
import com.drasavik.savevideo.downloadmp4hd.domain.entry.SocialType
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem

data class InstagramPrivateResponse(
    @SerializedName("items")
    val items: List<_Item>
) {
    fun toMediaList(): List<MediaItem> {
        val list = mutableListOf<MediaItem>()
        // Only the first entry is read, and an empty items list makes first() throw
        // NoSuchElementException.
        val item = items.first()
        val carouselMedia = item.carouselMedia
        if (carouselMedia == null) {
            // Size is ranked by width plus height: candidates 1080x1350 (2430) and 640x800 (1440)
            // give the 1080x1350 one. An empty candidate list throws.
            val thumbnail = item.imageVersions2.candidates.maxBy { it.width + it.height }
            // A null videoVersions gives null, so the row falls back to the thumbnail's URL and
            // dimensions.
            val videoVersion = item.videoVersions?.maxBy { it.width + it.height }
            val videoUrl = videoVersion?.url ?: thumbnail.url // have video ? url video : thumbnail
            list.add(
                MediaItem(
                    item.id,
                    videoVersion != null, // true when a video version exists
                    false,
                    SocialType.Instagram.value,
                    thumbnail.url,  // thumbnail for Media item
                    videoUrl, // url for save to folder
                    videoVersion?.width ?: thumbnail.width,
                    videoVersion?.height ?: thumbnail.height,
                    false,
                    "",
                    ""
                )
            )
        } else {
            // Each child repeats the single-post selection, and rows keep the carousel order.
            carouselMedia.forEach {
                val thumbnail = it.imageVersions2.candidates.maxBy { item -> item.width + item.height }
                val videoVersion = it.videoVersions?.maxBy { item -> item.width + item.height }
                val videoUrl = videoVersion?.url ?: thumbnail.url // have video ? url video : thumbnail
                list.add(
                    MediaItem(
                        it.id,
                        videoVersion != null, // true when a video version exists
                        false,
                        SocialType.Instagram.value,
                        thumbnail.url,  // thumbnail for Media item
                        videoUrl, // url for save to folder
                        videoVersion?.width ?: thumbnail.width,
                        videoVersion?.height ?: thumbnail.height,
                        false,
                        "",
                        ""
                    )
                )
            }
        }
        return list
    }
}
