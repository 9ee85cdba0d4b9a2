package app.instagram

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem

/**
 * What the Instagram handlers emit into the analysis flow: the items found for one link.
 */
typealias MediaData = List<MediaItem>
