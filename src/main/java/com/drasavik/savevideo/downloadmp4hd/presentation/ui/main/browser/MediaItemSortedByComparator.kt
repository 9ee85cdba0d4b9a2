package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.browser

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem

/**
 * Shorter ids first, so that CheckUrlResultHandler keeps an item before those whose ids extend it.
 */
class MediaItemSortedByComparator : Comparator<MediaItem> {
    override fun compare(a: MediaItem, b: MediaItem): Int = compareValues(a.id.length, b.id.length)
}
