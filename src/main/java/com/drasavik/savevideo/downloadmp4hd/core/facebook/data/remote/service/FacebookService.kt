package com.drasavik.savevideo.downloadmp4hd.core.facebook.data.remote.service

import com.skydoves.sandwich.ApiResponse
import com.drasavik.savevideo.downloadmp4hd.core.facebook.domain.entry.FacebookResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The video service on the "facebook" Retrofit. Its path and parameters are not known; this is the
 * plainest form its callers allow: the post link as the url query of the service's root.
 */
interface FacebookService {
    @GET("/")
    suspend fun fetchDataFromUrl(
        @Query("url") url: String
    ): ApiResponse<FacebookResponse>
}
