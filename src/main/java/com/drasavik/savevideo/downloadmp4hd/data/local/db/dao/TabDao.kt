/*
 * Room DAO for the TabItem table that works like MediaDao but looks rows up by url instead of id.
 */
package com.drasavik.savevideo.downloadmp4hd.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem
import kotlinx.coroutines.flow.Flow

@Dao
interface TabDao {
    /**
     * Room emits the whole list again each time the TabItem table changes.
     */
    @Query("SELECT * FROM TabItem")
    fun flowAll(): Flow<List<TabItem>>

    @Query("SELECT * FROM TabItem")
    suspend fun getAll(): List<TabItem>

    @Query("SELECT * FROM TabItem WHERE url = :url")
    suspend fun getWithUrl(url: String): TabItem?

    @Delete
    suspend fun delete(list: List<TabItem>)

    @Upsert
    suspend fun upsert(list: List<TabItem>)
}
