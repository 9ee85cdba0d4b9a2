/*
 * Turns combined state (media items, private flag, current screen) into rows for the download
 * list. Items are sorted newest first by the internal file's modification time, then kept only if
 * they match the screen's media type and the current private mode and their internal file still
 * exists. Each row gets its chosen file, size, a duration for videos and a day label that is
 * marked for display only where the day changes.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download

import android.media.MediaMetadataRetriever
import com.android.ntduc.extensions.formatBytes
import com.android.ntduc.extensions.isToday
import com.android.ntduc.extensions.isYesterday
import com.android.ntduc.extensions.toDateString
import com.android.ntduc.extensions.toTime
import com.drasavik.savevideo.downloadmp4hd.R
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.DownloadFragmentVM.Screen
import com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.adapter.MediaDownload
import java.io.File
import kotlinx.coroutines.CoroutineScope

class MediaDownloadMapper(
    private val scope: CoroutineScope,
    private val event: Array<Any>,
    private val fragmentVM: DownloadFragmentVM,
) {
    fun map(): MutableList<MediaDownload> {
        // The event array must hold the item list, private flag and screen at indices 0, 1 and 2;
        // a wrong order or type fails the cast.
        val listMedia = event[0] as List<MediaItem>
        val isPrivate = event[1] as Boolean
        val currentScreen = event[2] as Screen
        val listMediaSorted: List<MediaItem> =
            listMedia.sortedByDescending { item -> File(item.pathInternal).lastModified() }
        val listMediaByType =
            when (currentScreen) {
                is Screen.VideoScreen -> {
                    listMediaSorted.filter { item -> item.isVideo }
                }

                else -> {
                    listMediaSorted.filter { item -> !item.isVideo }
                }
            }
        // In private mode only private items are kept; otherwise only non-private ones.
        val listMediaItemPrivate = listMediaByType.filter { item -> if (isPrivate) item.isPrivate else !item.isPrivate }
        val listMediaItemExist =
            listMediaItemPrivate.filter { item -> (File(item.pathInternal).exists()) }
        // Modification time of the previous item, used to decide where a new day header starts
        var previousDate = 0L
        val listMediaDownload = listMediaItemExist.mapIndexed { index, item ->
            var time = 0L
            // The external copy is preferred when its path is set and the file exists; otherwise
            // the internal file supplies name, size and duration.
            val finalFile = if (item.pathExternal.isNotEmpty() && File(item.pathExternal).exists()) {
                File(item.pathExternal)
            } else {
                File(item.pathInternal)
            }
            var mmr: MediaMetadataRetriever? = null
            try {
                mmr = MediaMetadataRetriever()
                mmr.setDataSource(finalFile.path)
                val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                // METADATA_KEY_DURATION is in milliseconds; a missing value or any failure to read
                // the file leaves the duration at 0.
                time = duration?.toLong() ?: 0L
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                runCatching { mmr?.release() }
            }

            val date = File(item.pathInternal).lastModified()

            // Rows are sorted newest first, so a header is needed only where the day changes; for
            // example, files modified at 10:00 and 09:00 on the same day show a header on the
            // first row only.
            val showHeader = index == 0 || !fragmentVM.isSameDay(previousDate, date)
            previousDate = date

            val dateString = when {
                date.isToday() -> {
                    fragmentVM.context.getString(R.string.today)
                }

                date.isYesterday() -> {
                    fragmentVM.context.getString(R.string.yesterday)
                }

                else -> {
                    date.toDateString("EEE, dd/MM")
                }
            }

            MediaDownload(
                path = finalFile.path,
                isShowTime = showHeader,
                time = dateString,
                name = finalFile.name,
                size = finalFile.length().formatBytes(),
                duration = if (item.isVideo) time.toTime() else "",
                mediaItem = item
            )
        }
        return listMediaDownload.toMutableList()
    }
}
