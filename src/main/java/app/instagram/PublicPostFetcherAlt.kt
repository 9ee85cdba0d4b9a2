/*
 * Follows the same convert-then-emit path as PublicPostFetcher, but its fallback on failure is
 * analysisUrlPostPublic4, so each stage hands over to a different repository analysis with the
 * same url, shortCode and callback.
 */
package app.instagram

import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.InstagramRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public.InstagramPublicResponse
import kotlinx.coroutines.flow.FlowCollector

class PublicPostFetcherAlt(
    private val repository: InstagramRepositoryImpl,
    private val collector: FlowCollector<MediaData>,
    private val url: String,
    private val shortCode: String,
    private val callback: suspend () -> Unit
) {
    suspend operator fun invoke(detail: InstagramPublicResponse) {
        // Any exception here, including one raised by the collector during emit, is swallowed and
        // replaced by the analysisUrlPostPublic4 attempt.
        try {
            val mediaData = detail.toMediaList(repository.context)
            // The list is reduced to a single MediaData before emitting.
            val endMediaAll = repository.getMediaAll(mediaData)
            collector.emit(endMediaAll)
        } catch (_: Exception) {
            repository.analysisUrlPostPublic4(collector, url, shortCode, callback)
        }
    }
}
