/*
 * Binds the FacebookRepository interface to FacebookRepositoryImpl as a singleton, so injecting
 * the interface yields that implementation.
 */
package com.drasavik.savevideo.downloadmp4hd.core.facebook.di

import com.drasavik.savevideo.downloadmp4hd.core.facebook.data.FacebookRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.core.facebook.domain.repository.FacebookRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    /**
     * Binds has no body, so Hilt must be able to construct the impl parameter itself.
     */
    @Binds
    @Singleton
    abstract fun provideFacebookRepository(impl: FacebookRepositoryImpl): FacebookRepository
}
