/*
 * Reacts to a failed fetch status. With retries left it restarts the repository fetch loop using
 * its stored collector, URL and count; otherwise it runs the callback.
 */
package app.facebook.fetch

import com.skydoves.sandwich.StatusCode
import com.drasavik.savevideo.downloadmp4hd.core.facebook.data.FacebookRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem

import kotlinx.coroutines.flow.FlowCollector

class RetryFetchHandler(
    val repository: FacebookRepositoryImpl,
    val collector: FlowCollector<List<MediaItem>>,
    val sourceUrl: String,
    val retries: Int,
    val callback: suspend () -> Unit,
) {
    suspend operator fun invoke(code: StatusCode, message: String) {
        // The code and message are not consulted: only retries decides, and zero or a negative
        // count goes to the callback.
        if (retries <= 0) {
            callback()
        } else {
            repository.fetchDataWithLoop(collector, sourceUrl, retries, callback)
        }
    }
}
