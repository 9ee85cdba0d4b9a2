/*
 * Retrofit contract for the oEmbed endpoint: the video link goes in the url query, and the parsed
 * reply comes back wrapped in a sandwich ApiResponse.
 */
package com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.service

import com.skydoves.sandwich.ApiResponse
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.domain.entry.TiktokResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface TiktokService {
    @GET("/oembed")
    suspend fun fetchDataFromUrl(
        @Query("url") url: String
    ): ApiResponse<TiktokResponse>
}
