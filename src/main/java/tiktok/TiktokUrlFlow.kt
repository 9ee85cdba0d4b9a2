/*
 * Builds a flow that, once collected, cleans the URL, then either signals completion after a delay
 * or passes it to the remote data source with success and failure handlers on this collector.
 */
package tiktok

import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.TiktokRepositoryImpl

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TiktokUrlFlow(
    private val url: String,
    private val onComplete: suspend () -> Unit,
    private val sourceRepo: TiktokRepositoryImpl
) {
    fun build(): Flow<Any> = flow {
        // Trims whitespace and turns each %3D into =, e.g. " a%3Db " becomes "a=b".
        val urlString = url.trim().replace("%3D", "=")

        // Empty or non-TikTok input: wait a second, then report completion
        if (urlString.isBlank() || !urlString.contains("tiktok.com")) {
            delay(1000)
            onComplete()
        } else {
            sourceRepo.remoteTiktokDataSource.fetchDataFromUrl(
                urlString,
                FetchResponseAction(sourceRepo, this, urlString, onComplete),
                FlowErrorHandler(sourceRepo, this, urlString, onComplete)
            )
        }
    }
}
