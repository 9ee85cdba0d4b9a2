/*
 * Maps a parsed download-API response to the app's MediaItem list. toMediaList picks one link,
 * takes the server thumbnail or derives one from the video, reads the video's dimensions from its
 * metadata, and returns them as a single-item list.
 */
package com.drasavik.savevideo.downloadmp4hd.core.facebook.domain.entry

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.android.ntduc.extensions.getCurrentMillis
import com.google.gson.annotations.SerializedName
import com.drasavik.savevideo.downloadmp4hd.domain.entry.SocialType
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.util.VideoTool

data class FacebookResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("message") val message: String,
    @SerializedName("results") val results: FacebookResultResponse
) {

    fun toMediaList(context: Context): List<MediaItem> {
        val list = mutableListOf<MediaItem>()

        // Only the final link is used, and an empty links list makes last() throw
        // NoSuchElementException.
        val link = results.links.last()
        var thumbnail = results.thumbnail

        // Covers both a null and an empty thumbnail from the server.
        if (thumbnail.isNullOrEmpty()) {
            thumbnail = VideoTool.getThumbnailFromVideo(context, link.url)
        }

        val videoPath = link.url
        var width = 0
        var height = 0
        var retriever: MediaMetadataRetriever? = null
        try {
            retriever = MediaMetadataRetriever()
            // If the source cannot be opened or a dimension key is absent, width and height stay
            // 0.
            retriever.setDataSource(context, Uri.parse(videoPath))
            width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                ?.toInt() ?: 0
            height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                ?.toInt() ?: 0
        } catch (e: Exception) {
            // Unreadable metadata: fall back to unknown dimensions
            width = 0
            height = 0
        } finally {
            // runCatching stops an exception from release() escaping the finally block.
            runCatching { retriever?.release() }
        }

        // The id is the current time in milliseconds as a string, and both storage paths start
        // empty.
        val mediaItem = MediaItem(
            id = getCurrentMillis().toString(),
            isVideo = true,
            isAudio = false,
            social = SocialType.Facebook.value,
            thumb = thumbnail,
            url = link.url,
            width = width,
            height = height,
            isPrivate = false,
            pathInternal = "",
            pathExternal = ""
        )
        list.add(mediaItem)

        return list
    }
}
