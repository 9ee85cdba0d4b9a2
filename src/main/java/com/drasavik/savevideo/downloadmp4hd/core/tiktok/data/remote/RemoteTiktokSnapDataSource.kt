/*
 * Runs one TiktokSnapService request and routes its ApiResponse the same way. Success passes the
 * TiktokSnapResponse to onSuccess, and both failure kinds reach onError with a status code and
 * message.
 */
package com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote

import android.content.Context
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.StatusCode
import com.skydoves.sandwich.message
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.service.TiktokSnapService
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.domain.entry.TiktokSnapResponse

class RemoteTiktokSnapDataSource(
    private val context: Context,
    private val tiktokSnapService: TiktokSnapService
) {
    suspend fun fetchDataFromUrl(
        urlRequest: String,
        onSuccess: suspend (tiktokSnapResponse: TiktokSnapResponse) -> Unit,
        onError: suspend (statusCode: StatusCode?, msg: String) -> Unit,
    ) {
        // Suspends until the service returns a Success, Error or Exception result. The URL is
        // passed by name as url.
        when (val response = tiktokSnapService.fetchDataFromUrl(url = urlRequest)) {
            is ApiResponse.Success -> {
                onSuccess.invoke(response.data)
            }
            is ApiResponse.Failure.Error -> {
                // A non-Retrofit error payload throws here instead of reaching onError. The
                // exception then propagates into whichever flow is collecting.
                val statusCode = when (val errorResponse = response.response) {
                    is retrofit2.Response<*> -> response.statusCode
                    else -> throw IllegalArgumentException(
                        "You can access the `payload` only for the encapsulated " + "ApiResponse.Failure.Error using the Response class."
                    )
                }
                onError.invoke(statusCode, response.message())
            }
            // handles exceptions raised while making the request.
            is ApiResponse.Failure.Exception -> {
                // There is no HTTP status to report in this case, so onError receives
                // StatusCode.Unknown.
                onError.invoke(StatusCode.Unknown, response.message())
            }
        }
    }
}
