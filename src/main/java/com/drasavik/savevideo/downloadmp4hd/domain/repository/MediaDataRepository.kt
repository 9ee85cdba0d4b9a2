/*
 * Contract for media storage: a live list of items, upsert, single and list deletion, gallery
 * sync, and analysis of a browser request.
 */
package com.drasavik.savevideo.downloadmp4hd.domain.repository

import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import kotlinx.coroutines.flow.Flow

interface MediaDataRepository {

    fun flowAllMedia(): Flow<List<MediaItem>>

    suspend fun syncToGallery()
    suspend fun deleteMediaList(list: List<MediaItem>)

    suspend fun upsertMediaItem(item: MediaItem)

    /**
     * Returns nothing, so results come only through the callbacks: onSuccess receives a page URL
     * and a media item, and onError takes no arguments.
     */
    suspend fun analysisUrlBrowser(
        titlePage:String,
        urlPage: String,
        urlRequest: String,
        onSuccess: (suspend (urlPage: String, item: MediaItem) -> Unit),
        onError: (() -> Unit)
    )

    suspend fun deleteMediaItem(item: MediaItem)
}
