/*
 * Guesses from URL text whether a request is a photo. It can then confirm the size by loading the
 * image with Glide and suspending until SizeCheckTarget reports back.
 */
package com.drasavik.savevideo.downloadmp4hd.util

import com.bumptech.glide.RequestManager
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object UrlPhotoFilter {
    private val PHOTO_FILTER = arrayOf(
        ".jpg",
        ".png"
    )

    private val ICON_FILTER = arrayOf(
        ".php",
        "/images/",
        "s150x150"
    )

    /**
     * A photo extension makes this true, but any icon marker overrides it. For example, site/a.jpg
     * gives true and site/images/a.jpg gives false. Matching uses the lowercased URL.
     */
    fun isMightBePhoto(urlRequest: String): Boolean {
        val urlLowCase = urlRequest.lowercase(Locale.getDefault())
        var mightBePhoto = false
        for (filter in PHOTO_FILTER) {
            if (urlLowCase.contains(filter)) {
                mightBePhoto = true
                break
            }
        }
        for (filter in ICON_FILTER) {
            if (urlLowCase.contains(filter)) {
                mightBePhoto = false
                break
            }
        }

        return mightBePhoto
    }

    /**
     * Suspends until the target resumes with true for an image of at least 720 by 720, or false on
     * failure.
     */
    suspend fun checkSizePhoto(requestManager: RequestManager, urlRequest: String): Boolean {
        return withContext(Dispatchers.IO) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                requestManager.asBitmap().load(urlRequest).into(SizeCheckTarget(continuation))
            }
        }
    }

    /**
     * Resumes only an active CancellableContinuation, so a cancelled or already resumed
     * continuation is left alone instead of being resumed twice. Any other Continuation is never
     * resumed.
     */
    internal fun <T> safeResume(continuation: Continuation<T>, result: T) {
        if (continuation is CancellableContinuation<T> && continuation.isActive) {
            continuation.resume(result)
        }
    }

}
