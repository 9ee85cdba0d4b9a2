/*
 * Declares the requests that fetch post, reel and story data from the Instagram host set in
 * NetworkModule. Public variants send only an id or GraphQL variables. Private variants also send
 * a Cookie header and a caller-supplied User-Agent. Path-based and GraphQL-based public calls
 * parse into the same InstagramPublicResponse. Each call is a suspend function whose result comes
 * back wrapped in an ApiResponse, so HTTP and network failures arrive as values rather than thrown
 * exceptions.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.data.remote.service

import android.webkit.CookieManager
import com.skydoves.sandwich.ApiResponse
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_browser.InstagramBrowserResponse
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_private.InstagramPrivateResponse
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public.InstagramPublicResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface InstagramService {

    @GET("/p/{id_post}/?__a=1&__d=dis")
    suspend fun fetchDataPostPublic(
        @Path("id_post") idPost: String,
    ): ApiResponse<InstagramPublicResponse>

    /**
     * The default Cookie is read from the WebView CookieManager for the instagram.com origin each
     * time the call runs, so it carries whatever session the app's WebView holds. getCookie
     * returns null when nothing is stored, and Retrofit then leaves the header out.
     */
    @GET("/p/{id_post}/?__a=1&__d=dis")
    suspend fun fetchDataPostPrivate(
        @Header("Cookie") cookie: String? = CookieManager.getInstance()
            .getCookie("https://www.instagram.com/"),
        @Header("User-Agent") userAgent: String,
        @Path("id_post") idPost: String,
    ): ApiResponse<InstagramPrivateResponse>

    /**
     * Only the default query_hash differs between this and fetchDataPostPublic3. Callers must pass
     * variables already serialized as a string, which Retrofit URL-encodes into the query.
     */
    @GET("/graphql/query/")
    suspend fun fetchDataPostPublic2(
        @Query("hl") hl: String = "en",
        @Query("query_hash") queryHash: String = "b3055c01b4b222b8a47dc12b090e4e64",
        @Query("variables") variables: String,
    ): ApiResponse<InstagramPublicResponse>

    @GET("/graphql/query/")
    suspend fun fetchDataPostPublic3(
        @Query("hl") hl: String = "en",
        @Query("query_hash") queryHash: String = "2b0673e0dc4580674a88d426fe00ea90",
        @Query("variables") variables: String,
    ): ApiResponse<InstagramPublicResponse>

    @GET("/reel/{id_reel}/?__a=1&__d=dis")
    suspend fun fetchDataReelPublic(
        @Path("id_reel") idReel: String,
    ): ApiResponse<InstagramPublicResponse>

    @GET("/reel/{id_reel}/?__a=1&__d=dis")
    suspend fun fetchDataReelPrivate(
        @Header("Cookie") cookie: String? = CookieManager.getInstance()
            .getCookie("https://www.instagram.com/"),
        @Header("User-Agent") userAgent: String,
        @Path("id_reel") idReel: String,
    ): ApiResponse<InstagramPrivateResponse>

    @GET("/graphql/query/")
    suspend fun fetchDataReelPublic2(
        @Query("hl") hl: String = "en",
        @Query("query_hash") queryHash: String = "b3055c01b4b222b8a47dc12b090e4e64",
        @Query("variables") variables: String,
    ): ApiResponse<InstagramPublicResponse>

    @GET("/graphql/query/")
    suspend fun fetchDataReelPublic3(
        @Query("hl") hl: String = "en",
        @Query("query_hash") queryHash: String = "2b0673e0dc4580674a88d426fe00ea90",
        @Query("variables") variables: String,
    ): ApiResponse<InstagramPublicResponse>

    /**
     * Addresses the media by id under the API path instead of the /p/ or /reel/ pages, with the
     * same default cookie and private response type.
     */
    @GET("/api/v1/media/{id_story}/info")
    suspend fun fetchDataStoryPrivate(
        @Header("Cookie") cookie: String? = CookieManager.getInstance()
            .getCookie("https://www.instagram.com/"),
        @Header("User-Agent") userAgent: String,
        @Path("id_story") idStory: String,
    ): ApiResponse<InstagramPrivateResponse>

    /**
     * Unlike the query_hash calls, doc_id has no default and must come from the caller, and the
     * response parses into the browser type.
     */
    @GET("/graphql/query/")
    suspend fun fetchDataFromUrl(
        @Query("doc_id") docId: String,
        @Query("variables") variables: String,
    ): ApiResponse<InstagramBrowserResponse>
}
