/*
 * Hilt module that takes MediaDao and TabDao from the single AppDatabase instance, so every
 * injection site shares DAOs backed by one database.
 */
package com.drasavik.savevideo.downloadmp4hd.di

import com.drasavik.savevideo.downloadmp4hd.data.local.db.AppDatabase
import com.drasavik.savevideo.downloadmp4hd.data.local.db.dao.MediaDao
import com.drasavik.savevideo.downloadmp4hd.data.local.db.dao.TabDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DaoModule {
    /**
     * Room generates the DAO implementation behind this property.
     */
    @Singleton
    @Provides
    fun provideMediaDao(appDatabase: AppDatabase): MediaDao = appDatabase.mediaDao

    @Singleton
    @Provides
    fun provideTabDao(appDatabase: AppDatabase): TabDao = appDatabase.tabDao
}
