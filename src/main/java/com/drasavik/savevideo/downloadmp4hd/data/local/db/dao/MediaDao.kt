/*
 * Room DAO for the MediaItem table: it reads all rows once or as a live Flow, looks one row up by
 * id, and deletes or upserts lists of rows.
 */
package com.drasavik.savevideo.downloadmp4hd.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import kotlinx.coroutines.flow.Flow

@Dao
interface MediaDao {
    @Query("SELECT * FROM MediaItem")
    fun flowAll(): Flow<List<MediaItem>>

    @Query("SELECT * FROM MediaItem")
    suspend fun getAll(): List<MediaItem>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM MediaItem WHERE id = :id")
    suspend fun getWithId(id: String): MediaItem?

    @Delete
    suspend fun delete(list: List<MediaItem>)

    @Upsert
    suspend fun upsert(list: List<MediaItem>)
}
