/*
 * Returns the candidate media items that have no download with a matching url.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import com.drasavik.savevideo.downloadmp4hd.domain.entry.MediaDownload
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem

class FilterUndownloadedItemsJob(private val lists: Array<List<Any>>) {
    suspend fun filter(): List<MediaItem> {
        // These casts do not check element types, so the array must hold items at index 0 and
        // downloads at index 1.
        val possibleItems = lists[0] as List<MediaItem>
        val downloads = lists[1] as List<MediaDownload>

        return possibleItems.filter { item -> downloads.none { it.mediaItem.url == item.url } }
    }
}
