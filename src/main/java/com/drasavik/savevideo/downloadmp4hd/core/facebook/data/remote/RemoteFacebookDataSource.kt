package com.drasavik.savevideo.downloadmp4hd.core.facebook.data.remote

import android.content.Context
import com.skydoves.sandwich.StatusCode
import com.skydoves.sandwich.message
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import com.drasavik.savevideo.downloadmp4hd.core.facebook.data.remote.service.FacebookService
import com.drasavik.savevideo.downloadmp4hd.core.facebook.domain.entry.FacebookResponse

/**
 * Wraps FacebookService as RemoteInstagramDataSource wraps its services: onSuccess gets the body,
 * onError the HTTP status and message, and a thrown exception becomes StatusCode.Unknown.
 */
class RemoteFacebookDataSource(
    private val context: Context,
    private val facebookService: FacebookService
) {
    suspend fun fetchDataFromUrl(
        url: String,
        onSuccess: suspend (response: FacebookResponse) -> Unit,
        onError: suspend (statusCode: StatusCode, message: String) -> Unit
    ) {
        facebookService.fetchDataFromUrl(url)
            .suspendOnSuccess { onSuccess(data) }
            .suspendOnError { onError(statusCode, message()) }
            .suspendOnException { onError(StatusCode.Unknown, message()) }
    }
}
