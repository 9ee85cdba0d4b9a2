/*
 * Holds the display strings for one downloaded-media row, whether its date header shows, and the
 * underlying media item.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.download.adapter

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem

data class MediaDownload(
    val time: String,
    val isShowTime: Boolean,
    val path: String,
    val name: String,
    val size: String,
    val duration: String,
    val mediaItem: MediaItem
)
