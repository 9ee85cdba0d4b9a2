/*
 * Splits an Instagram URL into two path segments, then fetches post or reel data and emits media;
 * other links complete after a one-second pause.
 */
package app.instagram

import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.InstagramRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.core.instagram.domain.entry.TypeInsotagoramCode
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun urlAnalysisFlow(
    repository: InstagramRepositoryImpl,
    collector: FlowCollector<MediaData>,
    originalUrl: String,
    normalizedUrl: String,
    onComplete: () -> Unit
) {
    val (username, reelId) = Regex("https://www.instagram.com/([^/?#&]+)/([^/?#&]+)").find(originalUrl)?.destructured
        ?: run {
            // A URL without two segments waits one second, completes and exits early.
            delay(1000)
            onComplete()
            return
        }

    // Only post and reel links are fetched; any other link type just reports completion
    if (username == TypeInsotagoramCode.TypeInsotagoramPost.code ||
        username == TypeInsotagoramCode.TypeInsotagoramReel.code
    ) {
        // Matching uses originalUrl, but the request is sent with normalizedUrl.
        repository.remoteInstagramDataSource.fetchDataFromUrl(
            urlRequest = normalizedUrl,
            onSuccess = {
                instagramBrowserResponseCollector(it, repository, collector, reelId, onComplete)
            },
            onError = { statusCode, message -> errorCallbackLambda(onComplete, statusCode, message) }
        )
    } else {
        delay(1000)
        onComplete()
    }
}
