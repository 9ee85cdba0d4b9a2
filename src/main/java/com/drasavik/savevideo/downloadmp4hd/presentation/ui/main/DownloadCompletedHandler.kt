/*
 * Marks a download as finished. Under the shared mutex it copies the download list and finds the
 * entry by task id. It then measures the output file and puts a Finish copy back at the same
 * index. Finally it publishes the list and persists the media item. runCatching swallows any
 * exception, so a failure before publishing leaves the list unchanged.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.domain.entry.ProgressDownloadState
import java.io.File
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

internal suspend fun DownloadManagerVM.onDownloadCompleted(taskId: Long) {
    runCatching {
        mutex.withLock {
            // Editing a copy and assigning it back at the end gives observers a new list instance;
            // an unknown task id finds nothing and changes nothing.
            val list = _listDownload.value.toMutableList()
            val item = list.firstOrNull { it.taskId.toLong() == taskId }
            Timber.d("OnDownloadCompleted: ${taskId} - ${item?.taskId} - ${item?.state}")
            item?.let {
                val i = list.indexOf(it)
                list.remove(it)
                val mediaItem = it.mediaItem
                // The path is rebuilt from the cache directory, the folder_name string used twice
                // and the media id, e.g. a video with id 42 gives
                // <cache>/<folder>/<folder>_42.mp4.
                val outputFilePath =
                    "${context.cacheDir.path}/${context.getString(R.string.folder_name)}/" +
                            "${context.getString(R.string.folder_name)}_" +
                            "${mediaItem.id}.${if (mediaItem.isVideo) "mp4" else "jpg"}"
                var width = 0
                var height = 0
                if (mediaItem.isVideo) {
                    var medialData: MediaMetadataRetriever? = null
                    try {
                        medialData = MediaMetadataRetriever()
                        medialData.setDataSource(
                            context, Uri.parse(outputFilePath)
                        )
                        // Missing metadata or any exception in this block leaves the size at 0 by
                        // 0.
                        width = medialData.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
                        )?.toInt() ?: 0
                        height = medialData.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
                        )?.toInt() ?: 0
                    } catch (e: Exception) {
                        width = 0
                        height = 0
                    } finally {
                        runCatching { medialData?.release() }
                    }
                } else {
                    try {
                        val input = context.contentResolver.openInputStream(
                            Uri.fromFile(File(outputFilePath))
                        )
                        val options = BitmapFactory.Options()
                        // Only the header is decoded, so the size is read without allocating the
                        // bitmap.
                        options.inJustDecodeBounds = true
                        input.use { stream -> BitmapFactory.decodeStream(stream, null, options) }
                        width = options.outWidth
                        height = options.outHeight
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val downloadItem = it.copy(
                    mediaItem = mediaItem.copy(
                        width = width,
                        height = height,
                        pathInternal = outputFilePath
                    ),
                    state = ProgressDownloadState.Finish(
                        downloadedLength = File(outputFilePath).length()
                    )
                )
                // Re-inserting at the saved index keeps the entry's place in the list.
                list.add(i, downloadItem)
                _listDownload.value = list
                    // Persistence runs after publishing, so an exception here is swallowed while
                    // the new list stays shown.
                    upsertMediaItemUC(downloadItem.mediaItem)
            }
        }
    }
}
