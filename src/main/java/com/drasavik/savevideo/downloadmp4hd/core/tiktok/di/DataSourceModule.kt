/*
 * Hilt module in the singleton component that builds the two remote data sources. Each one gets a
 * Context and its matching Retrofit service, which NetworkModule supplies. Because the providers
 * are @Singleton, every injection point shares one instance of each source.
 */
package com.drasavik.savevideo.downloadmp4hd.core.tiktok.di

import android.content.Context
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.RemoteTiktokDataSource
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.RemoteTiktokSnapDataSource
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.service.TiktokService
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.service.TiktokSnapService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DataSourceModule {

    /**
     * Pairs the oEmbed service with its data source, so this source only reaches the oEmbed
     * endpoint.
     */
    @Provides
    @Singleton
    fun provideRemoteTiktokDataSource(
        context: Context,
        tiktokService: TiktokService
    ): RemoteTiktokDataSource {
        return RemoteTiktokDataSource(context, tiktokService)
    }

    /**
     * Pairs the snap lookup service with its own data source, kept apart from the oEmbed one.
     */
    @Provides
    @Singleton
    fun provideRemoteTiktokSnapDataSource(
        context: Context,
        tiktokSnapService: TiktokSnapService
    ): RemoteTiktokSnapDataSource {
        return RemoteTiktokSnapDataSource(context, tiktokSnapService)
    }
}
