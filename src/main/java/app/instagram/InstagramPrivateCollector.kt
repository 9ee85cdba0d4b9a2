/*
 * Converts a private-post response to media items, resolves them through the repository's
 * getMediaAll and emits the resulting list to the flow collector. An exception thrown by the
 * conversion, the lookup or the emit is not rethrown. Instead onFailure runs, and no list is
 * emitted on that path.
 */
package app.instagram

import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.InstagramRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_private.InstagramPrivateResponse
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem
import kotlinx.coroutines.flow.FlowCollector

internal class InstagramPrivateCollector(
    private val collector: FlowCollector<List<MediaItem>>,
    private val repository: InstagramRepositoryImpl,
    private val onFailure: suspend () -> Unit
) {
    suspend fun collect(response: InstagramPrivateResponse) {
        try {
            val data = response.toMediaList()
            val result = repository.getMediaAll(data)
            collector.emit(result)
        } catch (e: Exception) {
            onFailure()
        }
    }
}
