/*
 * Turns a JSON response, read by Gson through the SerializedName keys, into the app's MediaItem
 * list for one TikTok video. toMediaList first probes originalVideoLink with
 * MediaMetadataRetriever for the frame size, and any failure falls back to 0x0. It then takes the
 * caller's thumbnail or, if none was given, builds one from the same link.
 */
package com.drasavik.savevideo.downloadmp4hd.core.tiktok.domain.entry

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

import com.google.gson.annotations.SerializedName
import com.drasavik.savevideo.downloadmp4hd.domain.entry.SocialType
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.util.VideoTool

/**
 * Gson matches the JSON keys in SerializedName, not the property names, so a property can be
 * renamed safely but changing a key breaks parsing.
 */
data class TiktokSnapResponse (
    @SerializedName("status")
    val status: String,

    @SerializedName("url")
    val username: String,

    @SerializedName("name")
    val fullName: String,

    @SerializedName("auth_avatar")
    val avatarUrl: String,

    @SerializedName("des")
    val caption: String,

    @SerializedName("video_id")
    val id: String,

    @SerializedName("video_link")
    val videoLink: String,

    @SerializedName("music")
    val music: String,

    @SerializedName("snapxcdn")
    val snapxcdn: String,

    @SerializedName("original_video_link")
    val originalVideoLink: String,

    @SerializedName("aweme_id")
    val awemeId: String
){
    /**
     * The returned list always holds exactly one video item.
     */
    fun toMediaList(context: Context, thumb: String?): List<MediaItem> {
        val items = mutableListOf<MediaItem>()

        // --- lấy width/height từ MediaMetadataRetriever ---
        var width = 0
        var height = 0
        var retriever: MediaMetadataRetriever? = null
        try {
            retriever = MediaMetadataRetriever()
            // For a remote link this reads over the network and blocks the calling thread until
            // the metadata arrives or fails.
            retriever.setDataSource(context, Uri.parse(originalVideoLink))
            val w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            // A missing key gives 0, while a non-numeric value throws NumberFormatException and
            // ends in the catch below.
            width = w?.toInt() ?: 0
            val h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            height = h?.toInt() ?: 0
        } catch (e: Exception) {
            // Both are reset because width may already be set when reading height fails, so 720
            // and a failure give 0x0 rather than 720x0.
            width = 0
            height = 0
        } finally {
            // Release runs in finally to free the retriever even after a failure, and its own
            // errors are swallowed so they cannot replace the result.
            try { retriever?.release() } catch (e: Throwable) { /* ignore */ }
        }

        // --- Chọn thumbnail: nếu thumb truyền vào thì dùng, ngược lại dùng getThumbnailFromVideo ---
        val thumbnail = thumb ?: VideoTool.getThumbnailFromVideo(context, originalVideoLink)

        val item = MediaItem(
            id = id,
            isVideo = true,
            isAudio = false,
            social = SocialType.TikTok.value,
            thumb = thumbnail,
            url = originalVideoLink,
            width = width,
            height = height,
            isPrivate = false,
            "",
            ""
        )

        items.add(item)
        return items
    }
}
