/*
 * Declares two operations that each turn URL input into a Flow of MediaItem lists, reporting
 * progress through start, completion and error callbacks.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.repository

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import kotlinx.coroutines.flow.Flow

interface InstagramRepository {
    fun analysisUrlRecommend(
        url: String,
        onStart: suspend () -> Unit,
        onCompletion: suspend () -> Unit,
        onError: suspend () -> Unit
    ): Flow<List<MediaItem>>

    /**
     * Unlike the first method, these callbacks are plain functions rather than suspending ones, so
     * they can be called outside a coroutine.
     */
    fun analysisWebViewUrlRecommend(
        urlPage: String,
        urlRequest: String,
        urlAvaWebViewTemp: String,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: () -> Unit
    ): Flow<List<MediaItem>>
}
