/*
 * Wraps impression reporting as a suspend function of a coroutine scope, which it ignores; the
 * service's manager does the work.
 */
package almemex

import androidx.privacysandbox.ads.adservices.adselection.ReportImpressionRequest

import kotlinx.coroutines.CoroutineScope

/**
 * Callback for executing impression reporting asynchronously.
 */
class ReportImpressionAction(
    private val service: AlmeMexService,
    private val request: ReportImpressionRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read when invoked, so the manager must be set by then.
        val manager = service.almeMexManager
        manager!!.reportImpression(request)
    }
}
