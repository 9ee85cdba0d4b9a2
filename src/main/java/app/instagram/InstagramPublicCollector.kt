/*
 * Converts a public-post response to media items and resolves them through the repository, then
 * emits the list. If a step throws, it starts the second public post analysis with the stored
 * query, tag and onResult. The repository's shared context is needed for the conversion.
 */
package app.instagram

import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.InstagramRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_public.InstagramPublicResponse
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import kotlinx.coroutines.flow.FlowCollector

internal class InstagramPublicCollector(
    private val collector: FlowCollector<List<MediaItem>>,
    private val repository: InstagramRepositoryImpl,
    private val query: String,
    private val tag: String,
    private val onResult: suspend () -> Unit
) {
    suspend fun collect(response: InstagramPublicResponse) {
        try {
            // Unlike the private response, this conversion reads the repository's context.
            val data = response.toMediaList(repository.context)
            val result = repository.getMediaAll(data)
            // The emit sits inside the try, so an exception from a downstream collector also
            // triggers the fallback analysis.
            collector.emit(result)
        } catch (e: Exception) {
            // Fall back to the next public post analysis
            repository.analysisUrlPostPublic2(collector, query, tag, onResult)
        }
    }
}
