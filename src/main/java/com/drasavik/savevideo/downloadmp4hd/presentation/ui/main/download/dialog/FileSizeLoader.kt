/*
 * Returns the byte length of the file at the item's internal path, turned into display text by
 * formatBytes.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.dialog

import com.android.ntduc.extensions.formatBytes
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import java.io.File

class FileSizeLoader(
    private val item: MediaItem
) {

    suspend fun load(): String {
        return File(item.pathInternal).length().formatBytes()
    }
}
