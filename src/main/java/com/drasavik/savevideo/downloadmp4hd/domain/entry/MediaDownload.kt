/*
 * Pairs a MediaItem with its download task id and a progress state that starts at None.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem

data class MediaDownload(
    val mediaItem: MediaItem,
    val taskId: Int,
    val state: ProgressDownloadState = ProgressDownloadState.None,
)
