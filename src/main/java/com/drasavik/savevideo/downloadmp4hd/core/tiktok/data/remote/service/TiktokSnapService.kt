/*
 * Retrofit contract for a TikTok lookup API. Each call sends an app id header and a signed JWT
 * header, plus the is_embed and url queries, and gets back a TiktokSnapResponse wrapped in
 * ApiResponse.
 */
package com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.service

import com.skydoves.sandwich.ApiResponse
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.domain.entry.TiktokSnapResponse
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import java.util.Date
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TiktokSnapService {
    /**
     * Callers normally pass only url; the defaults fill in the headers and set is_embed to true.
     */
    @GET("/v1/tiktok/")
    suspend fun fetchDataFromUrl(
        @Header("X-App-Id") appId: String = "YOUR_APP_ID",
        @Header("X-App-Token") appToken: String = createJwtToken(),
        @Query("is_embed") isEmbed: Boolean = true,
        @Query("url") url: String
    ): ApiResponse<TiktokSnapResponse>

    // 📌 Hàm tạo JWT động
    private fun createJwtToken(): String {
        val secretKey = "YOUR_JWT_SECRET".toByteArray()
        // The token carries only an expiration claim, 10 * 60 * 1000 = 600000 ms after now, and is
        // signed with HS256 over the key bytes; each call that uses the default header builds a
        // new token.
        return Jwts.builder()
            .setExpiration(Date(System.currentTimeMillis() + 10 * 60 * 1000)) // 10 phút
            .signWith(SignatureAlgorithm.HS256, secretKey)
            .compact()
    }
}
