/*
 * Parses fetched HTML into media and emits it to the collector, falling back to the repository's
 * private-post analysis when any step fails.
 */
package app.instagram

import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.InstagramRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.listOf

class PrivatePostFetcher(
    private val repository: InstagramRepositoryImpl,
    private val collector: FlowCollector<MediaData>,
    private val url:String,
    private val callback: suspend () -> Unit
) {
    suspend operator fun invoke(html: String) {
        // An exception from parsing, merging or emitting, including one thrown by a downstream
        // collector, sends the same url and callback to analysisUrlPostPrivate instead.
        try {
            // The single parsed item is wrapped in a one-element list to match getMediaAll's
            // input.
            val mediaData = listOf(repository.getMediaItemFromHtml(repository.context,html))
            val endMediaAll=repository.getMediaAll(mediaData)
            collector.emit(endMediaAll)
        } catch (_: Exception) {
            repository.analysisUrlPostPrivate(collector,url,callback)

        }
    }
}
