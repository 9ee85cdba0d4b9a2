/*
 * Turns a Gson-parsed timeline response into MediaItem entries for the one post whose shortcode is
 * given. Gson fills data, user, the timeline edges and their nodes. toMediaList finds the matching
 * node, then emits one item for it, or one item per sidecar child. Each item's width and height
 * come from opening the media itself through MediaMetadataRetriever or openImageStream, so the
 * call blocks while every file is read.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_browser

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri

import com.google.gson.annotations.SerializedName
import com.drasavik.savevideo.downloadmp4hd.domain.entry.SocialType
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.util.openImageStream

data class InstagramBrowserResponse(
    @SerializedName("data")
    val data: _DataBrowser
) {
    fun toMediaList(context: Context, shortcode: String): List<MediaItem> {
        val result = mutableListOf<MediaItem>()

        // first throws NoSuchElementException when no edge has this shortcode, so the caller gets
        // an exception rather than an empty list; if two edges match, the earlier one is used.
        val mediaNode = data.user.edgeOwnerToTimelineMedia.edges.first { it.node.shortcode == shortcode }.node

        // A null child list means a single-media post; a present but empty list produces an empty
        // result.
        val childrenList = mediaNode.edgeSidecarToChildren?.edges

        if (childrenList == null) {
            // A node flagged as video but lacking videoUrl is handled as an image, with displayUrl
            // as both thumbnail and media URL; this check also keeps the !! below from throwing.
            val isVideo = mediaNode.isVideo && mediaNode.videoUrl != null
            val thumbnailUrl = mediaNode.displayUrl
            val mediaUrl = if (isVideo) mediaNode.videoUrl!! else thumbnailUrl
            val (width, height) = if (isVideo) {
                // Read the video size from its metadata; any failure yields 0x0
                var retriever: MediaMetadataRetriever? = null
                try {
                    retriever = MediaMetadataRetriever()
                    retriever.setDataSource(context, Uri.parse(mediaUrl))
                    // Missing metadata gives 0 for that side, while a non-numeric value makes
                    // toInt throw, and the catch then returns 0x0.
                    val videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
                    val videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
                    videoWidth to videoHeight
                } catch (e: Exception) {
                    0 to 0
                } finally {
                    // finally releases the retriever on success and on failure; runCatching stops
                    // an error from release from replacing the size already computed.
                    runCatching { retriever?.release() }
                }
            } else {
                // Decode only the image bounds; any failure yields 0x0
                try {
                    val stream = openImageStream(context, mediaUrl)
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    stream.use { BitmapFactory.decodeStream(it, null, options) }
                    // If decoding fails without throwing, BitmapFactory leaves -1 in these fields,
                    // so such an image reports -1x-1 rather than 0x0.
                    options.outWidth to options.outHeight
                } catch (e: Exception) {
                    0 to 0
                }
            }

            // The single item is keyed by the post shortcode, while carousel children use their
            // own node id.
            result.add(
                MediaItem(
                    mediaNode.shortcode,
                    isVideo,
                    false,
                    SocialType.Instagram.value,
                    thumbnailUrl,
                    mediaUrl,
                    width,
                    height,
                    false,
                    "",
                    "",
                )
            )
        } else {
            // Children are probed one at a time in list order, so the result keeps the carousel
            // order and each child adds its own read.
            childrenList.forEach { child ->
                val node = child.node
                val isVideo = node.isVideo && node.videoUrl != null
                val thumbnailUrl = node.displayUrl
                val mediaUrl = if (isVideo) node.videoUrl!! else thumbnailUrl
                // Same size probing as the single-media branch, with the same 0x0 fallbacks.
                val (width, height) = if (isVideo) {
                    var retriever: MediaMetadataRetriever? = null
                    try {
                        retriever = MediaMetadataRetriever()
                        retriever.setDataSource(context, Uri.parse(mediaUrl))
                        val videoWidth = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
                        val videoHeight = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
                        videoWidth to videoHeight
                    } catch (e: Exception) {
                        0 to 0
                    } finally {
                        runCatching { retriever?.release() }
                    }
                } else {
                    try {
                        val stream = openImageStream(context, mediaUrl)
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        stream.use { BitmapFactory.decodeStream(it, null, options) }
                        options.outWidth to options.outHeight
                    } catch (e: Exception) {
                        0 to 0
                    }
                }

                result.add(
                    MediaItem(
                        node.id,
                        isVideo,
                        false,
                        SocialType.Instagram.value,
                        thumbnailUrl,
                        mediaUrl,
                        width,
                        height,
                        false,
                        "",
                        "",
                    )
                )
            }
        }

        return result
    }
}
