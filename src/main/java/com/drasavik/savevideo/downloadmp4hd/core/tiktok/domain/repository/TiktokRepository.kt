/*
 * Declares a contract that turns a URL into a flow of media item lists, reporting start,
 * completion and error through suspend callbacks.
 */
package com.drasavik.savevideo.downloadmp4hd.core.tiktok.domain.repository

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import kotlinx.coroutines.flow.Flow

interface TiktokRepository {
    fun analysisUrlRecommend(
        url : String,
        onStart : suspend () -> Unit,
        onCompletion : suspend () -> Unit,
        onError : suspend () -> Unit
    ) : Flow<List<MediaItem>>
}
