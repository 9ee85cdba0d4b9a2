/*
 * Declares one operation that takes a URL plus suspend callbacks for start, completion and error,
 * and returns a Flow of media item lists.
 */
package com.drasavik.savevideo.downloadmp4hd.core.facebook.domain.repository

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import kotlinx.coroutines.flow.Flow

interface FacebookRepository {
    fun analysisUrlRecommend(
        url: String,
        onStart: suspend () -> Unit,
        onCompletion: suspend () -> Unit,
        onError: suspend () -> Unit,
    ): Flow<List<MediaItem>>
}
