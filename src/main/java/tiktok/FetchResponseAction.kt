/*
 * Passes a received response, with the stored URL and completion callback, to the repository's
 * fetchDataFromUrl2, called on the stored flow collector.
 */
package tiktok

import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.TiktokRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.core.tiktok.domain.entry.TiktokResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Callback for handling TikTok data flow
 */
class FetchResponseAction(
    private val sourceRepo: TiktokRepositoryImpl,
    private val flowCollector: FlowCollector<Any>,
    private val urlString: String,
    private val onComplete: suspend () -> Unit
) : suspend (TiktokResponse) -> Unit {
    override suspend fun invoke(response: TiktokResponse) {
        // with puts the repository in scope so its member extension can be called on the
        // collector.
        with(sourceRepo) { flowCollector.fetchDataFromUrl2(urlString, response, onComplete) }
    }
}
