/*
 * Binds InstagramRepositoryImpl as the app-wide InstagramRepository, so anything that injects the
 * interface gets one shared implementation instance.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.di

import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.InstagramRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.repository.InstagramRepository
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
    abstract fun provideInstagramRepository(impl: InstagramRepositoryImpl): InstagramRepository
}
