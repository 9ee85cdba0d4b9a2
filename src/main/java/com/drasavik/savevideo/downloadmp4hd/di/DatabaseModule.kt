/*
 * Hilt module that creates the app's single Room AppDatabase, stored in a file named by
 * AppDatabase.DB_NAME.
 */
package com.drasavik.savevideo.downloadmp4hd.di

import android.app.Application
import androidx.room.Room
import com.drasavik.savevideo.downloadmp4hd.data.local.db.AppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Singleton
    @Provides
    fun provideAppDatabase(
        application: Application,
    ): AppDatabase {
        // A version change with no migration recreates the tables and loses the saved rows instead
        // of failing on open.
        return Room.databaseBuilder(
            application,
            AppDatabase::class.java,
            AppDatabase.DB_NAME,
        ).fallbackToDestructiveMigration().build()
    }
}
