/*
 * Models a download's progress as a closed set of states, each carrying a percentage and a count
 * of bytes downloaded so far, so a `when` over the type must handle every state.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.entry

sealed class ProgressDownloadState(open val percent: Int, open val downloadedLength: Long) {
    /**
     * The idle state reports zero percent and zero bytes.
     */
    data object None : ProgressDownloadState(0, 0)
    data class Start(override val percent: Int, override val downloadedLength: Long) : ProgressDownloadState(percent, downloadedLength)
    data class Downloading(override val percent: Int, override val downloadedLength: Long) : ProgressDownloadState(percent, downloadedLength)
    /**
     * Percent is fixed at 100, so only the downloaded length varies for a finished download.
     */
    data class Finish(override val downloadedLength: Long) : ProgressDownloadState(100, downloadedLength)
    data class Paused(override val percent: Int, override val downloadedLength: Long) : ProgressDownloadState(percent, downloadedLength)
    data class Reconnect(override val percent: Int, override val downloadedLength: Long): ProgressDownloadState(percent, downloadedLength)
    data class Error(override val percent: Int, override val downloadedLength: Long): ProgressDownloadState(percent, downloadedLength)
}
