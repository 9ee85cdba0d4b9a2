/*
 * Dispatches a call to one of the repository's private-media analyses, passing on the collector,
 * url and callback it was built with; mode picks the branch.
 */
package app.instagram

import com.skydoves.sandwich.StatusCode
import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.InstagramRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

class PrivateMediaFetcher(
    private val repository: InstagramRepositoryImpl,
    private val collector: FlowCollector<MediaData>,
    private val url:String,
    private val callback: suspend () -> Unit,
    // 0 retries as a private post, anything else as a private reel
    private val mode: Int
) {
    /**
     * Declared as an operator, so callers can write fetcher(code, string) and it suspends until
     * the chosen analysis returns.
     */
    suspend operator fun invoke(code: StatusCode, string: String) {
        // Only exactly 0 picks the post path; any other value, negatives included, takes the reel
        // branch.
        when (mode) {
            0 -> {
                repository.analysisUrlPostPrivate(collector,url,callback)
            }
            else -> {
                repository.analysisUrlReelPrivate(collector,url,callback)
            }
        }
    }
}
