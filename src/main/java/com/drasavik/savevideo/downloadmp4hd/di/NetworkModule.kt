package com.drasavik.savevideo.downloadmp4hd.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    @Singleton
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor()
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(
        requestInterceptor: Interceptor,
        loggingInterceptor: HttpLoggingInterceptor,
    ): OkHttpClient {
        // Interceptors run in the order they are added, so the logger sees the request after the
        // request interceptor has rebuilt it.
        return OkHttpClient.Builder()
            .addInterceptor(requestInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Singleton
    @Provides
    fun provideRequestInterceptor(): Interceptor {
        // Rebuilds each request with its own URL before passing it on
        return Interceptor { chain ->
            val request = chain.request()
            // Headers and body are carried over by newBuilder, so only the URL is set again.
            chain.proceed(request.newBuilder().url(request.url).build())
        }
    }
}
