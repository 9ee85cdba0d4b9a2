/*
 * Builds two Retrofit instances over one shared OkHttpClient, one for instagram.com and one for
 * the InstaSave API, and tells them apart with @Named qualifiers. Both parse JSON with Gson and
 * use Sandwich's call adapter, which the services' ApiResponse return types need. Each service is
 * then created from its matching named instance, and all four bindings are singletons.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.di

import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.remote.service.InstaSaveService
import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.remote.service.InstagramService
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
    @Named("instagram")
    fun provideInstagramRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://www.instagram.com")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideInstagramService(@Named("instagram") retrofit: Retrofit): InstagramService {
        return retrofit.create(InstagramService::class.java)
    }

    @Provides
    @Singleton
    @Named("instasave")
    fun provideInstaSaveRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://api.instasave.website")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideInstaSaveService(@Named("instasave") retrofit: Retrofit): InstaSaveService {
        return retrofit.create(InstaSaveService::class.java)
    }
}
