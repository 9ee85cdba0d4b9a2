/*
 * Converts a public post response into media and emits it to the collector. If that fails, it
 * retries through analysisUrlPostPublic3, which is why the url, shortCode and callback are kept as
 * fields.
 */
package app.instagram

import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.InstagramRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public.InstagramPublicResponse
import kotlinx.coroutines.flow.FlowCollector

class PublicPostFetcher(
    private val repository: InstagramRepositoryImpl,
    private val collector: FlowCollector<MediaData>,
    private val url: String,
    private val shortCode: String,
    private val callback: suspend () -> Unit
) {
    suspend operator fun invoke(detail: InstagramPublicResponse) {
        // If toMediaList, getMediaAll or the emit throws, control passes to analysisUrlPostPublic3
        // and the exception itself is dropped.
        try {
            val mediaData = detail.toMediaList(repository.context)
            // getMediaAll folds the list into the one MediaData value the collector takes.
            val endMediaAll = repository.getMediaAll(mediaData)
            collector.emit(endMediaAll)
        } catch (_: Exception) {
            repository.analysisUrlPostPublic3(collector, url, shortCode, callback)
        }
    }
}
