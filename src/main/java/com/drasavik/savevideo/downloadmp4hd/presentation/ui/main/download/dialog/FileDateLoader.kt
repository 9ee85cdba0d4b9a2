/*
 * Reads the last-modified time of the file at the item's internal path and formats it as month,
 * day, year and hour:minute.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog

import com.android.ntduc.extensions.toDateString
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import java.io.File

class FileDateLoader(
    private val item: MediaItem
) {
    suspend fun load(): String {
        return File(item.pathInternal).lastModified().toDateString("MMMM dd, yyyy | HH:mm")
    }
}
