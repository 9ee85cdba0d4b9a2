/*
 * Converts a private-endpoint response to media and emits it; any failure ends in onComplete.
 */
package app.instagram

import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.InstagramRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_private.InstagramPrivateResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun instagramPrivateResponseCollector(
    response: InstagramPrivateResponse,
    repository: InstagramRepositoryImpl,
    collector: FlowCollector<MediaData>,
    onComplete: suspend () -> Unit
) {
    // Conversion, lookup and emit share one try, so an emit failure also triggers onComplete.
    try {
        val lst = response.toMediaList()
        val data = repository.getMediaAll(lst)
        collector.emit(data)
    } catch (e: Exception) {
        onComplete()
    }
}
