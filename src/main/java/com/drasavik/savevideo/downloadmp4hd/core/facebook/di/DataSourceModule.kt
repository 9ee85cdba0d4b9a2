/*
 * Registers a Hilt singleton provider that builds one RemoteFacebookDataSource from the app
 * Context and the FacebookService.
 */
package com.drasavik.savevideo.downloadmp4hd.core.facebook.di

import android.content.Context
import com.drasavik.savevideo.downloadmp4hd.core.facebook.data.remote.RemoteFacebookDataSource
import com.drasavik.savevideo.downloadmp4hd.core.facebook.data.remote.service.FacebookService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DataSourceModule {

    /**
     * Hilt resolves both parameters from the graph, and FacebookService comes from NetworkModule.
     */
    @Provides
    @Singleton
    fun provideRemoteFacebookDataSource(
        context: Context,
        facebookService: FacebookService
    ) = RemoteFacebookDataSource(context, facebookService)

}
