/*
 * Turns a Gson-parsed public Instagram post into a list of MediaItem entries and measures each
 * item's pixel size. toMediaList reads graphql.shortcodeMedia. With no sidecar children it adds
 * one item for the post; otherwise it adds one item per child edge. Videos are measured by
 * MediaMetadataRetriever reading metadata from the media URL. Images are measured by decoding only
 * the bounds of a stream from openImageStream, and a caught failure leaves both sizes at 0.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public

import android.content.Context
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.google.gson.annotations.SerializedName
import com.drasavik.savevideo.downloadmp4hd.domain.entry.SocialType
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.util.openImageStream

data class InstagramPublicResponse(
    @SerializedName("graphql") val graphql: _Graphql
) {
    /**
     * Probing is done synchronously for every item, and setDataSource on a remote URL blocks while
     * it fetches, so a long carousel costs one fetch per child. A single post always yields
     * exactly one item; a carousel yields one item per edge.
     */
    fun toMediaList(context: Context): List<MediaItem> {
        val result = mutableListOf<MediaItem>()

        val media = graphql.shortcodeMedia

        val children = media.edgeSidecarToChildren

        // A null sidecar means a single post. A sidecar that is present but has an empty edge list
        // returns an empty result, with no fallback to the top-level media.
        if (children == null) {
            // Post đơn: video hoặc ảnh đơn
            val isVideo = media.isVideo && media.videoUrl != null
            val thumbnailUrl = media.displayUrl
            // For images the display URL is also the download URL, so thumb and url end up
            // identical.
            val videoUrl = if (isVideo) media.videoUrl!! else media.displayUrl

            var width = 0
            var height = 0

            if (isVideo) {
                // video
                var retriever: MediaMetadataRetriever? = null
                try {
                    retriever = MediaMetadataRetriever()
                    retriever.setDataSource(context, Uri.parse(videoUrl))
                    // extractMetadata returns null for a missing key, which maps to 0; a
                    // non-numeric string makes toInt throw, and the catch handles it.
                    width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                        ?.toInt() ?: 0
                    height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                        ?.toInt() ?: 0
                } catch (e: Exception) {
                    // Unknown dimensions are reported as 0
                    width = 0
                    height = 0
                } finally {
                    // Release is wrapped so that an error while freeing the retriever cannot
                    // escape after the sizes were read.
                    runCatching { retriever?.release() }
                }
            } else {
                // ảnh
                try {
                    val inputStream = openImageStream(context, videoUrl)
                    // inJustDecodeBounds makes decodeStream fill outWidth and outHeight without
                    // allocating pixels. For example, a 1080x1350 JPEG gives those two values and
                    // returns a null bitmap. If decoding fails without throwing, both fields are
                    // set to -1, not 0.
                    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    // use closes the stream even when decodeStream throws.
                    inputStream.use { BitmapFactory.decodeStream(it, null, options) }
                    width = options.outWidth
                    height = options.outHeight
                } catch (e: Exception) {
                    // Unknown dimensions are reported as 0
                }
            }

            // A single post is identified by its shortcode.
            result.add(
                MediaItem(
                    id = media.shortcode,
                    isVideo = isVideo,
                    isAudio = false,
                    social = SocialType.Instagram.value,
                    thumb = thumbnailUrl,
                    url = videoUrl,
                    width = width,
                    height = height,
                    isPrivate = false,
                    "",
                    ""
                )
            )
        } else {
            // Carousel post
            children.edges.forEach { edge ->
                val node = edge.node
                // Each child is classified on its own, so one carousel can mix videos and images.
                val isVideo = node.isVideo && node.videoUrl != null
                val thumbnailUrl = node.displayUrl
                val videoUrl = if (isVideo) node.videoUrl!! else node.displayUrl

                var width = 0
                var height = 0

                if (isVideo) {
                    var retriever: MediaMetadataRetriever? = null
                    try {
                        retriever = MediaMetadataRetriever()
                        retriever.setDataSource(context, Uri.parse(videoUrl))
                        width =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                                ?.toInt() ?: 0
                        height =
                            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                                ?.toInt() ?: 0
                    } catch (e: Exception) {
                        // Unknown dimensions are reported as 0
                        width = 0
                        height = 0
                    } finally {
                        runCatching { retriever?.release() }
                    }
                } else {
                    try {
                        val inputStream = openImageStream(context, videoUrl)
                        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                        inputStream.use { BitmapFactory.decodeStream(it, null, options) }
                        width = options.outWidth
                        height = options.outHeight
                    } catch (e: Exception) {
                        // Unknown dimensions are reported as 0
                    }
                }

                // Carousel items take node.id instead of the shortcode, so each child gets its own
                // id.
                result.add(
                    MediaItem(
                        id = node.id,
                        isVideo = isVideo,
                        isAudio = false,
                        social = SocialType.Instagram.value,
                        thumb = thumbnailUrl,
                        url = videoUrl,
                        width = width,
                        height = height,
                        isPrivate = false,
                        "",
                        ""
                    )
                )
            }
        }

        // Result order follows the edges list, so positions match the carousel order.
        return result
    }

}
