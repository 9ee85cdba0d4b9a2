/*
 * Reads a media item's pixel dimensions from its url and saves the item back through the view
 * model. Videos are read with `MediaMetadataRetriever`, and other items are decoded bounds-only
 * with `BitmapFactory`. Any failure gives 0×0, and the upsert runs in every case.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem

class MediaItemDimensionsUpdater(
    private val viewModel: DownloadManagerVM,
    private val mediaItem: MediaItem,
) {
    suspend fun update() {
        val uri = mediaItem.url
        var width: Int
        var height: Int
        if (mediaItem.isVideo) {
            var metaRetriever: MediaMetadataRetriever? = null
            try {
                metaRetriever = MediaMetadataRetriever()
                metaRetriever.setDataSource(viewModel.context, Uri.parse(uri))
                // A missing metadata key gives null and becomes 0, while a non-numeric value
                // throws and lands in the catch.
                width =
                    metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                        ?.toInt() ?: 0
                height =
                    metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                        ?.toInt() ?: 0
            } catch (e: Exception) {
                // Unreadable metadata is stored as zero dimensions
                width = 0
                height = 0
            } finally {
                // The retriever is null here if its constructor threw, and a failing release is
                // ignored so it cannot replace the result.
                runCatching { metaRetriever?.release() }
            }
        } else {
            try {
                val inputStream = viewModel.context.contentResolver.openInputStream(Uri.parse(uri))
                val options = BitmapFactory.Options().apply {
                    // Only `outWidth` and `outHeight` are filled, and no pixel memory is
                    // allocated.
                    inJustDecodeBounds = true
                }
                inputStream.use { BitmapFactory.decodeStream(it, null, options) }
                // Now, options.outWidth and options.outHeight contain the image dimensions
                width = options.outWidth.coerceAtLeast(0)
                height = options.outHeight.coerceAtLeast(0)
            } catch (e: Exception) {
                e.printStackTrace()
                width = 0
                height = 0
            }
        }
        // Only width and height differ from the original item.
        viewModel.upsertMediaItemUC(mediaItem.copy(width = width, height = height, url = uri))
    }
}
