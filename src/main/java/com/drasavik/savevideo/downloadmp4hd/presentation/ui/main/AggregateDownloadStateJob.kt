/*
 * Combines the download states of a fixed list of media items into one overall progress state.
 * `aggregate` pairs each item with a download that has the same url and gives every pair an equal
 * share of 100 percent. It then sums the weighted percents and the downloaded lengths. The
 * combined state is chosen by testing, in order, all finished, all started, all none, all
 * reconnecting and any downloading, with Error as the fallback.
 */
package com.drasavik.savevideo.downloadmp4hd.presentation.ui.main

import com.drasavik.savevideo.downloadmp4hd.domain.entry.MediaDownload
import com.drasavik.savevideo.downloadmp4hd.domain.entry.ProgressDownloadState
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import java.io.File

class AggregateDownloadStateJob(
    private val mediaItems: List<MediaItem>,
) {
    suspend fun aggregate(downloads: List<MediaDownload>): ProgressDownloadState {
        // Items with no matching download are dropped, and if several downloads share a url,
        // `find` keeps the first one.
        val possibleDownloads = mediaItems.mapNotNull { mediaItem ->
            downloads.find { it.mediaItem.url == mediaItem.url }
        }

        if (possibleDownloads.isEmpty()) return ProgressDownloadState.None
        // Example: 4 matched downloads give each a weight of 25.
        val weightPerMediaItem = 100f / possibleDownloads.size

        val (totalPercentProgress, downloadedLength) = possibleDownloads.run {
            var percent = 0.0
            var length = 0L
            for (download in this) {
                when (val state = download.state) {
                    is ProgressDownloadState.Finish -> {
                        // A finished download counts its full weight, whatever its own percent
                        // field says.
                        percent += weightPerMediaItem
                        length += state.downloadedLength
                    }

                    else -> {
                        val w = weightPerMediaItem
                        // Example: with weight 25, a state at 40 percent adds 0.4 × 25 = 10.
                        percent += state.percent.toFloat().div(100) * w
                        length += state.downloadedLength
                    }
                }

            }
            percent to length
        }

        if (possibleDownloads.all { it.state is ProgressDownloadState.Finish }) {
            // The finished size is read again from the files on disk rather than taken from the
            // summed lengths, and `File.length` gives 0 for a missing file.
            val path = possibleDownloads.fold(0L) { acc, possibleDownload ->
                acc + File(possibleDownload.mediaItem.pathInternal).length()
            }
            return ProgressDownloadState.Finish(path)
        } else if (possibleDownloads.all { it.state is ProgressDownloadState.Start }) {
            // The fractional total is truncated, so 99.9 reports as 99.
            return ProgressDownloadState.Start(
                percent = totalPercentProgress.toInt(),
                downloadedLength = downloadedLength
            )
        } else if (possibleDownloads.all { it.state is ProgressDownloadState.None }) {
            return ProgressDownloadState.None
        } else if (possibleDownloads.all { it.state is ProgressDownloadState.Reconnect }) {
            return ProgressDownloadState.Reconnect(
                percent = totalPercentProgress.toInt(),
                downloadedLength = downloadedLength
            )
        } else if (possibleDownloads.any { it.state is ProgressDownloadState.Downloading }) {
            // Any mix of states that holds at least one Downloading reports Downloading.
            return ProgressDownloadState.Downloading(
                percent = totalPercentProgress.toInt(),
                downloadedLength = downloadedLength
            )
        } else {
            // A mix with no Downloading, such as Finish plus None, ends up here.
            return ProgressDownloadState.Error(
                percent = totalPercentProgress.toInt(),
                downloadedLength = downloadedLength
            )
        }
    }
}
