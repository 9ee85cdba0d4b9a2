package com.drasavik.savevideo.downloadmp4hd.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrl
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
        // The "savevideo.remote" system property (e.g. http://127.0.0.1:8080, the stand-in server
        // of stubs/remote) sends every request to that scheme, host and port, path and query kept.
        // Unset, as in the app, each request keeps its own host.
        val remote = System.getProperty(REMOTE_PROPERTY)?.toHttpUrl()
        // Rebuilds each request with its own URL before passing it on
        return Interceptor { chain ->
            val request = chain.request()
            val url = remote?.let {
                request.url.newBuilder().scheme(it.scheme).host(it.host).port(it.port).build()
            } ?: request.url
            // Headers and body are carried over by newBuilder, so only the URL is set again.
            chain.proceed(request.newBuilder().url(url).build())
        }
    }

    companion object {
        const val REMOTE_PROPERTY = "savevideo.remote"
    }
}
