/*
 * Hilt module that wraps each DAO from DaoModule in its local data source, one singleton per
 * table. Each data source receives only its DAO, so its reads and writes go through Room and share
 * the database instance that DatabaseModule builds.
 */
package com.drasavik.savevideo.downloadmp4hd.di

import com.drasavik.savevideo.downloadmp4hd.data.local.LocalMediaDataSource
import com.drasavik.savevideo.downloadmp4hd.data.local.LocalTabDataSource
import com.drasavik.savevideo.downloadmp4hd.data.local.db.dao.MediaDao
import com.drasavik.savevideo.downloadmp4hd.data.local.db.dao.TabDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DataSourceModule {
    @Singleton
    @Provides
    fun provideLocalMediaDataSource(
        mediaDao: MediaDao,
    ): LocalMediaDataSource {
        return LocalMediaDataSource(mediaDao)
    }

    @Singleton
    @Provides
    fun provideLocalTabDataSource(
        tabDao: TabDao,
    ): LocalTabDataSource {
        return LocalTabDataSource(tabDao)
    }
}
