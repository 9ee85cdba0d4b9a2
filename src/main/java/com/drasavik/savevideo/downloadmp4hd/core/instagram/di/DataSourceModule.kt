/*
 * Provides one app-wide RemoteInstagramDataSource, built from the application context and both
 * Retrofit services that NetworkModule supplies. Because it is a @Singleton in SingletonComponent,
 * every injection point shares this instance.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.di

import android.content.Context
import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.remote.RemoteInstagramDataSource
import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.remote.service.InstaSaveService
import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.remote.service.InstagramService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DataSourceModule {
    @Provides
    @Singleton
    fun provideRemoteInstagramDataSource(
        @ApplicationContext context: Context,
        instagramService: InstagramService,
        instaSaveService: InstaSaveService
    ): RemoteInstagramDataSource {
        // Passing the application context rather than an Activity keeps this long-lived singleton
        // from holding a screen in memory.
        return RemoteInstagramDataSource(
            context,
            instagramService,
            instaSaveService
        )
    }
}
