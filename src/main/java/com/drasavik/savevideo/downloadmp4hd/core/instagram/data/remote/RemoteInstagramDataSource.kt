/*
 * Fetches Instagram post, reel and story data through two injected services and hands each result
 * to caller-supplied suspend callbacks instead of returning it. Each method makes one service call
 * and chains the Sandwich handlers: a success passes the body to onSuccess, an error response
 * passes its HTTP status and message to onError, and a thrown exception reaches onError as
 * StatusCode.Unknown. Private variants send a fixed user-agent header, numbered public variants
 * wrap the shortcode in a variables JSON string, and fetchDataFromUrl first extracts doc_id and
 * variables from a full URL. The class keeps no mutable state between calls.
 */
package com.drasavik.savevideo.downloadmp4hd.core.instagram.data.remote

import android.content.Context
import com.skydoves.sandwich.StatusCode
import com.skydoves.sandwich.message
import com.skydoves.sandwich.suspendOnError
import com.skydoves.sandwich.suspendOnException
import com.skydoves.sandwich.suspendOnSuccess
import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.remote.service.InstaSaveService
import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.remote.service.InstagramService
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_browser.InstagramBrowserResponse
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_private.InstagramPrivateResponse
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public.InstagramPublicResponse
import java.net.URL
import java.net.URLDecoder

/**
 * instaSaveService backs only fetchDataPublicFromUrl; every other method goes through
 * instagramService.
 */
class RemoteInstagramDataSource(
    private val context: Context,
    private val instagramService: InstagramService,
    private val instaSaveService: InstaSaveService
) {
    /**
     * Takes a ready-made request URL, keeps only its doc_id and variables query values, and
     * replays them through the service.
     */
    suspend fun fetchDataFromUrl(
        urlRequest: String,
        onSuccess: suspend (response: InstagramBrowserResponse) -> Unit,
        onError: suspend (statusCode: StatusCode, message: String) -> Unit
    ) {
        // Decoded query parameters of the request URL
        val url = URL(urlRequest)
        // A URL without a query string throws NullPointerException here, before any network call,
        // so neither callback runs.
        val list: List<String> = url.query!!.split("&")
        val map = mutableMapOf<String, String>()
        for (pair in list) {
            val keyValue = pair.split("=")
            // Values are URL-decoded as UTF-8, e.g. "doc_id=123&variables=%7B%7D" gives doc_id
            // "123" and variables "{}"; a pair without "=" throws IndexOutOfBoundsException, only
            // the text between the first and second "=" is kept, and a repeated key keeps its last
            // value.
            map[keyValue[0]] = URLDecoder.decode(keyValue[1], "UTF-8")
        }
        // A missing doc_id or variables parameter is sent as an empty string rather than stopping
        // the request.
        val docId: String = map["doc_id"] ?: ""
        val variables: String = map["variables"] ?: ""

        instagramService.fetchDataFromUrl(docId, variables).suspendOnSuccess { onSuccess(data) }
            .suspendOnError {
                // message() builds the text from the error response, so onError gets the real HTTP
                // status here but StatusCode.Unknown in the exception branch below.
                onError(statusCode, message())
            }
            .suspendOnException { onError(StatusCode.Unknown, message()) }
    }

    /**
     * Looks up a post by id with the fixed user-agent below and yields the private response type.
     */
    suspend fun fetchDataPostPrivate(
        idPost: String,
        onSuccess: suspend (response: InstagramPrivateResponse) -> Unit,
        onError: suspend (statusCode: StatusCode, message: String) -> Unit
    ) {
        // The same user-agent literal is repeated in the reel and story private calls, so changing
        // it means editing all three.
        instagramService.fetchDataPostPrivate(
            userAgent = "Mozilla/5.0 (Linux; Android 6.0.1; SM-G935T Build/MMB29M; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/51.0.2704.81 Mobile Safari/537.36 Instagram 37.0.0.21.97 Android (23/6.0.1; 560dpi; 1440x2560; samsung; SM-G935T; hero2qltetmo; qcom; en_US Android (19/4.4.2; 240dpi; 480x782; LGE/lge; LG-D331; luv80ss; mt6582; es_VE; 98288237)",
            idPost = idPost
        ).suspendOnSuccess { onSuccess(data) }
            .suspendOnError {
                onError(statusCode, message())
            }
            .suspendOnException { onError(StatusCode.Unknown, message()) }
    }

    suspend fun fetchDataPostPublic(
        idPost: String,
        onSuccess: suspend (response: InstagramPublicResponse) -> Unit,
        onError: suspend (statusCode: StatusCode, message: String) -> Unit
    ) {
        // Plain id-based public lookup; the numbered variants below target separate service calls
        // with the same response type.
        instagramService.fetchDataPostPublic(idPost)
            .suspendOnSuccess { onSuccess(data) }
            .suspendOnError { onError(statusCode, message()) }
            .suspendOnException { onError(StatusCode.Unknown, message()) }
    }

    suspend fun fetchDataPostPublic2(
        idPost: String,
        onSuccess: suspend (response: InstagramPublicResponse) -> Unit,
        onError: suspend (statusCode: StatusCode, message: String) -> Unit
    ) {
        // idPost is inserted unescaped as the shortcode value, so it must not contain quotes or
        // backslashes or the JSON becomes malformed.
        instagramService.fetchDataPostPublic2(
            variables = "{\"child_comment_count\":3,\"fetch_comment_count\":40,\"has_threaded_comments\":true,\"parent_comment_count\":24,\"shortcode\":\"$idPost\"}"
        ).suspendOnSuccess { onSuccess(data) }
            .suspendOnError { onError(statusCode, message()) }
            .suspendOnException { onError(StatusCode.Unknown, message()) }
    }

    suspend fun fetchDataPostPublic3(
        idPost: String,
        onSuccess: suspend (response: InstagramPublicResponse) -> Unit,
        onError: suspend (statusCode: StatusCode, message: String) -> Unit
    ) {
        // Sends only the shortcode in variables, unlike fetchDataPostPublic2 which also fixes
        // comment counts.
        instagramService.fetchDataPostPublic3(
            variables = "{\"shortcode\":\"$idPost\"}"
        ).suspendOnSuccess { onSuccess(data) }
            .suspendOnError { onError(statusCode, message()) }
            .suspendOnException { onError(StatusCode.Unknown, message()) }
    }

    suspend fun fetchDataPublicFromUrl(
        urlRequest: String,
        onSuccess: suspend (response: String) -> Unit,
        onError: suspend (statusCode: StatusCode, message: String) -> Unit
    ) {
        // urlRequest is passed straight through without the query parsing done in
        // fetchDataFromUrl.
        instaSaveService.fetchDataPublicFromUrl(
            urlRequest
        ).suspendOnSuccess {
            // The body is read into one string, so onSuccess receives raw unparsed text rather
            // than a typed response.
            onSuccess(data.string())
        }
            .suspendOnError { onError(statusCode, message()) }
            .suspendOnException { onError(StatusCode.Unknown, message()) }
    }

    suspend fun fetchDataReelPrivate(
        idReel: String,
        onSuccess: suspend (response: InstagramPrivateResponse) -> Unit,
        onError: suspend (statusCode: StatusCode, message: String) -> Unit
    ) {
        // Mirrors fetchDataPostPrivate with the reel id and the same user-agent.
        instagramService.fetchDataReelPrivate(
            userAgent = "Mozilla/5.0 (Linux; Android 6.0.1; SM-G935T Build/MMB29M; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/51.0.2704.81 Mobile Safari/537.36 Instagram 37.0.0.21.97 Android (23/6.0.1; 560dpi; 1440x2560; samsung; SM-G935T; hero2qltetmo; qcom; en_US Android (19/4.4.2; 240dpi; 480x782; LGE/lge; LG-D331; luv80ss; mt6582; es_VE; 98288237)",
            idReel = idReel
        ).suspendOnSuccess { onSuccess(data) }
            .suspendOnError { onError(statusCode, message()) }
            .suspendOnException { onError(StatusCode.Unknown, message()) }
    }

    suspend fun fetchDataReelPublic(
        idReel: String,
        onSuccess: suspend (response: InstagramPublicResponse) -> Unit,
        onError: suspend (statusCode: StatusCode, message: String) -> Unit
    ) {
        // Reel counterpart of fetchDataPostPublic, returning the same public response type.
        instagramService.fetchDataReelPublic(idReel)
            .suspendOnSuccess { onSuccess(data) }
            .suspendOnError { onError(statusCode, message()) }
            .suspendOnException { onError(StatusCode.Unknown, message()) }
    }

    suspend fun fetchDataReelPublic2(
        idReel: String,
        onSuccess: suspend (response: InstagramPublicResponse) -> Unit,
        onError: suspend (statusCode: StatusCode, message: String) -> Unit
    ) {
        // Same comment-count variables as fetchDataPostPublic2, with idReel as the unescaped
        // shortcode.
        instagramService.fetchDataReelPublic2(
            variables = "{\"child_comment_count\":3,\"fetch_comment_count\":40,\"has_threaded_comments\":true,\"parent_comment_count\":24,\"shortcode\":\"$idReel\"}"
        ).suspendOnSuccess { onSuccess(data) }
            .suspendOnError { onError(statusCode, message()) }
            .suspendOnException { onError(StatusCode.Unknown, message()) }
    }

    suspend fun fetchDataReelPublic3(
        idReel: String,
        onSuccess: suspend (response: InstagramPublicResponse) -> Unit,
        onError: suspend (statusCode: StatusCode, message: String) -> Unit
    ) {
        // Shortcode-only variables, mirroring fetchDataPostPublic3 for reels.
        instagramService.fetchDataReelPublic3(
            variables = "{\"shortcode\":\"$idReel\"}"
        ).suspendOnSuccess { onSuccess(data) }
            .suspendOnError { onError(statusCode, message()) }
            .suspendOnException { onError(StatusCode.Unknown, message()) }
    }

    suspend fun fetchDataStoryPrivate(
        idStory: String,
        onSuccess: suspend (response: InstagramPrivateResponse) -> Unit,
        onError: suspend (statusCode: StatusCode, message: String) -> Unit
    ) {
        // The only story lookup; it has no public variant and always sends the fixed user-agent.
        instagramService.fetchDataStoryPrivate(
            userAgent = "Mozilla/5.0 (Linux; Android 6.0.1; SM-G935T Build/MMB29M; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/51.0.2704.81 Mobile Safari/537.36 Instagram 37.0.0.21.97 Android (23/6.0.1; 560dpi; 1440x2560; samsung; SM-G935T; hero2qltetmo; qcom; en_US Android (19/4.4.2; 240dpi; 480x782; LGE/lge; LG-D331; luv80ss; mt6582; es_VE; 98288237)",
            idStory = idStory
        ).suspendOnSuccess { onSuccess(data) }
            .suspendOnError { onError(statusCode, message()) }
            .suspendOnException { onError(StatusCode.Unknown, message()) }
    }
}
