/*
 * Turns a browser-endpoint response into media and emits it, falling back to onComplete on
 * failure.
 */
package app.instagram

import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.InstagramRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.url_browser.InstagramBrowserResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun instagramBrowserResponseCollector(
    response: InstagramBrowserResponse,
    repository: InstagramRepositoryImpl,
    collector: FlowCollector<MediaData>,
    url: String,
    onComplete: () -> Unit
) {
    try {
        val lst = response.toMediaList(repository.context, url)
        val data = repository.getMediaAll(lst)
        collector.emit(data)
    } catch (e: Exception) {
        onComplete()
    }
}
