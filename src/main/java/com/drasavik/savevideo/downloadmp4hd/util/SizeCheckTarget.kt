/*
 * Glide target that resumes a suspended coroutine with whether the loaded bitmap is at least 720
 * by 720 pixels.
 */
package com.drasavik.savevideo.downloadmp4hd.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CancellableContinuation

class SizeCheckTarget(private val continuation: CancellableContinuation<Boolean>) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // Both sides must reach 720: 1280x720 passes, 1280x719 fails.
        val isValidSize = resource.width >= 720 && resource.height >= 720
        UrlPhotoFilter.safeResume(continuation, isValidSize)
    }

    /**
     * A failed load counts as too small rather than throwing.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        UrlPhotoFilter.safeResume(continuation, false)
    }

    /**
     * The bitmap is only measured and never kept, so there is nothing to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
