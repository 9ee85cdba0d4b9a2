/*
 * Builds the Retrofit client for the video API and creates the FacebookService implementation from
 * it, both as app-wide singletons. The "facebook" name ties this Retrofit to the service provider.
 */
package com.drasavik.savevideo.downloadmp4hd.core.facebook.di

import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.drasavik.savevideo.downloadmp4hd.core.facebook.data.remote.service.FacebookService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {

    @Provides
    @Singleton
    fun provideFacebookService(@Named("facebook") retrofit: Retrofit): FacebookService {
        return retrofit.create(FacebookService::class.java)
    }

    @Provides
    @Singleton
    @Named("facebook")
    fun provideInstagramRetrofit(
        okHttpClient: OkHttpClient,
    ): Retrofit {
        // Gson parses JSON bodies, and the Sandwich call adapter lets service methods return
        // ApiResponse wrappers instead of throwing on HTTP or network failure.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://video-api.example")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .build()
    }
}
