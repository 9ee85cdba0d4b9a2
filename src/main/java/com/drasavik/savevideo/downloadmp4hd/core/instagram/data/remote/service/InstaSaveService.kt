/*
 * Declares a form-encoded POST to the media endpoint that sends a post URL and a language code,
 * returning the raw response body wrapped in an ApiResponse.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.data.remote.service

import com.skydoves.sandwich.ApiResponse
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface InstaSaveService {
    @FormUrlEncoded
    @POST("/media")
    suspend fun fetchDataPublicFromUrl(
        @Field("url") url: String,
        @Field("lang") lang: String = "en"
    ): ApiResponse<ResponseBody>
}
