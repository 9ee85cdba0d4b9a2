/*
 * Converts a private response into a media list and emits the repository's combined result; any
 * exception from conversion, lookup or emitting is reported only through onError.
 */
package app.instagram

import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.InstagramRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_private.InstagramPrivateResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun collectPrivateMedia(
    response: InstagramPrivateResponse,
    collector: FlowCollector<MediaData>,
    repository: InstagramRepositoryImpl,
    onError: suspend () -> Unit,
) {
    try {
        val mediaList = response.toMediaList()
        collector.emit(repository.getMediaAll(mediaList))
    } catch (_: Exception) {
        onError()
    }
}
