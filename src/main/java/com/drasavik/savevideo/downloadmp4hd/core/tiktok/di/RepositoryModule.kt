/*
 * Binds the TiktokRepository interface to TiktokRepositoryImpl, so injecting the interface yields
 * one shared implementation per singleton component.
 */
package com.drasavik.savevideo.downloadmp4hd.core.tiktok.di

import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.TiktokRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.domain.repository.TiktokRepository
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
    abstract fun provideTiktokRepository(impl: TiktokRepositoryImpl): TiktokRepository
}
