/*
 * Wraps a media DAO and exposes list-based delete and upsert, a flow of all items, a full read and
 * a lookup by id.
 */
package com.drasavik.savevideo.downloadmp4hd.data.local

import com.drasavik.savevideo.downloadmp4hd.data.local.db.dao.MediaDao
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import kotlinx.coroutines.flow.Flow

class LocalMediaDataSource(private val mediaDao: MediaDao) {

    suspend fun deleteMediaItem(item: MediaItem) {
        // A single item is wrapped in a one-element list, so single and bulk deletes use the same
        // DAO call.
        return mediaDao.delete(listOf(item))
    }

    suspend fun deleteMediaList(list: List<MediaItem>) {
        return mediaDao.delete(list)
    }

    fun flowAllMedia(): Flow<List<MediaItem>> {
        return mediaDao.flowAll()
    }

    suspend fun getAllMedia(): List<MediaItem> {
        return mediaDao.getAll()
    }

    suspend fun getMediaItemWithId(id: String): MediaItem? {
        // Returns null when no item matches the id.
        return mediaDao.getWithId(id)
    }

    suspend fun upsertMedia(list: List<MediaItem>) {
        return mediaDao.upsert(list)
    }

    suspend fun upsertMedia(item: MediaItem) {
        // Reuses the list-based DAO upsert with a one-element list.
        return mediaDao.upsert(listOf(item))
    }
}
