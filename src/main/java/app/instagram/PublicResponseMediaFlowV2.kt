/*
 * Emits media built from a public response, using the repository's context for the conversion; if
 * any step throws, the same user name and post id are passed to analysisUrlReelPublic2 as a
 * fallback, together with onResult.
 */
package app.instagram

import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.InstagramRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public.InstagramPublicResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun collectPublicResponseMediaV2(
    response: InstagramPublicResponse,
    collector: FlowCollector<MediaData>,
    repository: InstagramRepositoryImpl,
    userName: String,
    postId: String,
    onResult: suspend () -> Unit,
) {
    try {
        val mediaList = response.toMediaList(repository.context)
        collector.emit(repository.getMediaAll(mediaList))
    } catch (_: Exception) {
        repository.analysisUrlReelPublic2(collector, userName, postId, onResult)
    }
}
