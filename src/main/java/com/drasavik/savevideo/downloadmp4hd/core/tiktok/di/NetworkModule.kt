/*
 * Hilt module that builds two Retrofit instances over one shared OkHttpClient, one per base host,
 * and turns each into its service interface. The @Named qualifiers keep the two Retrofit bindings
 * apart, so each service provider receives the instance for its host. Both use Gson for bodies and
 * sandwich's ApiResponse call adapter, which the services' ApiResponse return types depend on.
 */
package com.drasavik.savevideo.downloadmp4hd.core.tiktok.di

import com.skydoves.sandwich.adapters.ApiResponseCallAdapterFactory
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.service.TiktokService
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.service.TiktokSnapService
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
    // TikTok oEmbed Retrofit Service
    @Provides
    @Singleton
    @Named("tiktok")
    fun provideTiktokRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Service paths start with a slash, so they resolve against the host root; the call
        // adapter wraps success and failure into ApiResponse.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://www.tiktok.com")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .build()
    }

    /**
     * Both Retrofit bindings are named, so without this qualifier Hilt would find no Retrofit
     * binding to inject.
     */
    @Provides
    @Singleton
    fun provideTiktokService(@Named("tiktok") retrofit: Retrofit): TiktokService =
        retrofit.create(TiktokService::class.java)

    // TikTok snap Retrofit Service
    @Provides
    @Singleton
    @Named("tiktok_snap")
    fun provideTiktokSnapRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Same setup as the oEmbed instance, differing only in the base host.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://api.snapx.info")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory.create())
            .build()
    }

    /**
     * The qualifier must match the one on provideTiktokSnapRetrofit.
     */
    @Provides
    @Singleton
    fun provideTiktokSnapService(@Named("tiktok_snap") retrofit: Retrofit): TiktokSnapService =
        retrofit.create(TiktokSnapService::class.java)
}
