/*
 * Turns a fetched response into media items and emits them to the flow collector. If any step
 * throws, it re-runs the repository fetch loop with the same URL, retries and callback, or calls
 * the callback once retries are used up.
 */
package app.facebook.fetch

import com.drasavik.savevideo.downloadmp4hd.core.facebook.data.FacebookRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.core.facebook.domain.entry.FacebookResponse
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem

import kotlinx.coroutines.flow.FlowCollector

class FetchMediaCollector(
    val repository: FacebookRepositoryImpl,
    val collector: FlowCollector<List<MediaItem>>,
    val sourceUrl: String,
    val retries: Int,
    val callback: suspend () -> Unit,
) {
    suspend operator fun invoke(body: FacebookResponse) {
        try {
            // Exceptions from toMediaList, from getMediaAll or from emit itself all land in the
            // catch below.
            val list = repository.getMediaAll(body.toMediaList(repository.context))
            collector.emit(list)
        } catch (_: Exception) {
            // On failure, fetch again while retries remain, otherwise hand over to the callback
            if (retries <= 0) {
                callback()
            } else {
                repository.fetchDataWithLoop(collector, sourceUrl, retries, callback)
            }
        }
    }
}
