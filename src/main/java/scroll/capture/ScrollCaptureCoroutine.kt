/*
 * Handles one scroll-capture image request. The requested Android Rect is converted to a Compose
 * IntRect, and the Compose callback captures that area for the session. The resulting area goes
 * back to the consumer as an Android Rect.
 */
package scroll.capture

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.toComposeIntRect
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import java.util.function.Consumer

class ScrollCaptureCoroutine(
    private val callback: ComposeScrollCaptureCallback,
    private val session: ScrollCaptureSession,
    private val rect: Rect,
    private val consumer: Consumer<Rect>,
) {
    suspend fun capture() {
        val composeRect = rect.toComposeIntRect()
        val result = callback.onScrollCaptureImageRequest(session, composeRect)
        consumer.accept(result.toAndroidRect())
    }
}
