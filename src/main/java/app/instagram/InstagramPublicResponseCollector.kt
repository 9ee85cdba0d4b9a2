/*
 * Converts a public-endpoint response to media and emits it, or retries through another public
 * reel lookup on failure.
 */
package app.instagram

import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.InstagramRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public.InstagramPublicResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun instagramPublicResponseCollector(
    response: InstagramPublicResponse,
    repository: InstagramRepositoryImpl,
    collector: FlowCollector<MediaData>,
    username: String,
    reelId: String,
    onComplete: suspend () -> Unit
) {
    try {
        val lst = response.toMediaList(repository.context)
        val data = repository.getMediaAll(lst)
        collector.emit(data)
    } catch (e: Exception) {
        // The fallback reuses username and reelId, and passes onComplete on so the next step can
        // report completion.
        repository.analysisUrlReelPublic4(collector, username, reelId, onComplete)
    }
}
