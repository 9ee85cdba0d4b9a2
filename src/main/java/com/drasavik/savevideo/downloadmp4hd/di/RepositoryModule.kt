/*
 * Hilt module that binds the MediaDataRepository and TabDataRepository interfaces to their Impl
 * classes as singletons, so callers depend only on the interfaces.
 */
package com.drasavik.savevideo.downloadmp4hd.di

import com.drasavik.savevideo.downloadmp4hd.data.MediaDataRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.data.TabDataRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.domain.repository.MediaDataRepository
import com.drasavik.savevideo.downloadmp4hd.domain.repository.TabDataRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    @Binds
    @Singleton
    abstract fun provideMediaDataRepository(
        impl: MediaDataRepositoryImpl,
    ): MediaDataRepository

    @Binds
    @Singleton
    abstract fun provideTabDataRepository(
        impl: TabDataRepositoryImpl,
    ): TabDataRepository
}
