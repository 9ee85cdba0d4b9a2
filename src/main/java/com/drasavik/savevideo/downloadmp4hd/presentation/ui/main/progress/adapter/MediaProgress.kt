/*
 * One download row's data: its id, platform code, title and current download state.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main.progress.adapter

import com.drasavik.savevideo.downloadmp4hd.domain.entry.ProgressDownloadState

data class MediaProgress(
    val id: Int,
    val social: Int,
    val title: String,
    val progressDownloadState: ProgressDownloadState
)
