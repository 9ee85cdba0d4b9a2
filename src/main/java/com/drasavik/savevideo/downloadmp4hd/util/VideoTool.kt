/*
 * Reads a frame from a video url, saves it as a PNG in a thumbnail folder under the cache
 * directory and returns that file's path. If no frame can be read or writing fails, it returns the
 * input url unchanged.
 */
package com.drasavik.savevideo.downloadmp4hd.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.android.ntduc.extensions.getCurrentMillis
import com.drasavik.savevideo.downloadmp4hd.R
import java.io.File
import java.io.FileOutputStream
import java.util.HashMap

object VideoTool {
    fun getThumbnailFromVideo(context: Context, url: String): String {
        var bitmap: Bitmap? = null
        var metadataRetriever: MediaMetadataRetriever? = null
        try {
            metadataRetriever = MediaMetadataRetriever()
            val headers = HashMap<String, String>()
            // The empty map means the request carries no extra headers.
            metadataRetriever.setDataSource(url, headers)
            // May be null, which selects the url fallback below.
            bitmap = metadataRetriever.frameAtTime
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Wrapped in runCatching so that a failing release cannot throw out of finally.
            runCatching { metadataRetriever?.release() }
        }

        return if (bitmap == null) {
            url
        } else {
            try {
                val storePath =
                    context.cacheDir.path + "/" + context.getString(R.string.folder_name) + "_thumb/"
                val dirPath = File(storePath)
                if (!dirPath.exists()) {
                    dirPath.mkdirs()
                }
                // The name comes from the current millisecond, so two calls within the same
                // millisecond target the same file, and the second overwrites the first.
                val pictureFile = File(storePath, "${getCurrentMillis()}.png")
                pictureFile.createNewFile()
                // PNG is lossless, so the quality value of 100 has no effect.
                FileOutputStream(pictureFile).use { out ->
                    bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, out)
                }
                return pictureFile.path
            } catch (e: Exception) {
                e.printStackTrace()
                url
            }
        }
    }
}
