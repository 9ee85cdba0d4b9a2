/*
 * Declares the Room database that holds the MediaItem and TabItem tables and exposes one DAO for
 * each; DatabaseModule builds it under DB_NAME.
 */
package com.drasavik.savevideo.downloadmp4hd.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.drasavik.savevideo.downloadmp4hd.data.local.db.dao.MediaDao
import com.drasavik.savevideo.downloadmp4hd.data.local.db.dao.TabDao
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.TabItem

/**
 * Schema changes need this version raised, and the builder uses destructive fallback, so an
 * upgrade drops stored rows instead of migrating them.
 */
@Database(
    entities = [MediaItem::class, TabItem::class],
    version = 1,
)
abstract class AppDatabase : RoomDatabase() {
    abstract val mediaDao: MediaDao
    abstract val tabDao: TabDao

    companion object {
        const val DB_NAME = "AppDatabase.db"
    }
}
