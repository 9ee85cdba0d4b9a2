/*
 * Wraps ad selection as a suspend function of a coroutine scope, which it ignores, returning the
 * manager's outcome for the stored config.
 */
package almemex

import androidx.privacysandbox.ads.adservices.adselection.AdSelectionConfig
import androidx.privacysandbox.ads.adservices.adselection.AdSelectionOutcome

import kotlinx.coroutines.CoroutineScope

/**
 * Callback for executing ad selection asynchronously.
 */
class SelectAdsAction(
    private val service: AlmeMexService,
    private val config: AdSelectionConfig
) : suspend (CoroutineScope) -> AdSelectionOutcome {
    override suspend fun invoke(scope: CoroutineScope): AdSelectionOutcome {
        // Read when invoked, so the manager must be set by then.
        val manager = service.almeMexManager
        return manager!!.selectAds(config)
    }
}
