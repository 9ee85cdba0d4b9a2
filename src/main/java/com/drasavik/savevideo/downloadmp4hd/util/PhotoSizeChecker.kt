package com.drasavik.savevideo.downloadmp4hd.util

import com.bumptech.glide.RequestManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

class PhotoSizeChecker(private val requestManager: RequestManager, private val url: String) {
    // Loads the url as a bitmap and waits for the callback's answer; any failure counts as false.
    suspend fun checkSize(): Boolean = try {
        // Suspends until SizeCheckTarget resumes the continuation. Cancellation throws
        // CancellationException, which is passed on to the caller.
        suspendCancellableCoroutine<Boolean> { continuation ->
            requestManager.asBitmap().load(url).into(SizeCheckTarget(continuation))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }
}
