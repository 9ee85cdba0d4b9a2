/*
 * Sorts media items newest first by the last-modified time of their internal file.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import java.io.File
import java.util.Comparator

class LastModifiedComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        val f1 = File((second as MediaItem).pathInternal)
        val t1 = f1.lastModified()
        val f2 = File((first as MediaItem).pathInternal)
        val t2 = f2.lastModified()
        // The swapped arguments put later times first; a missing file's time reads as 0, so it
        // sorts last.
        return compareValues(t1, t2)
    }
}
