/*
 * Parses media from page HTML and emits it, or else tries the private-reel path.
 */
package app.instagram

import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.InstagramRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

suspend fun instagramHtmlMediaCollector(
    html: String,
    repository: InstagramRepositoryImpl,
    collector: FlowCollector<MediaData>,
    url: String,
    onComplete: suspend () -> Unit
) {
    try {
        // The single parsed item is wrapped in a list so that it goes through getMediaAll.
        val data = (listOf(repository.getMediaItemFromHtml(repository.context, html)))
            .let { repository.getMediaAll(it) }
        collector.emit(data)
    } catch (e: Exception) {
        repository.analysisUrlReelPrivate(collector, url, onComplete)
    }
}
