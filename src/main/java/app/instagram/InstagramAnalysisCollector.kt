/*
 * Picks one of six repository analysis calls by an integer variant and hands each the same
 * collector, query, tag and onResult callback unchanged. Variants 0 to 2 run post analyses and 3
 * and 4 run reel analyses.
 */
package app.instagram

import com.drasavik.savevideo.downloadmp4hd.core.instagram.data.InstagramRepositoryImpl
import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
internal class InstagramAnalysisCollector(
    private val variant: Int,
    private val repository: InstagramRepositoryImpl,
    private val collector: FlowCollector<MediaData>,
    private val query: String,
    private val tag: String,
    private val onResult: suspend () -> Unit
) {
    // Each variant retries with a different analysis method
    suspend fun runVariant() {
        // Any value outside 0 to 4, including 5 and negative numbers, reaches the else branch and
        // runs the fourth reel analysis.
        when (variant) {
            0 -> repository.analysisUrlPostPublic2(collector, query, tag, onResult)
            1 -> repository.analysisUrlPostPublic3(collector, query, tag, onResult)
            2 -> repository.analysisUrlPostPublic4(collector, query, tag, onResult)
            3 -> repository.analysisUrlReelPublic2(collector, query, tag, onResult)
            4 -> repository.analysisUrlReelPublic3(collector, query, tag, onResult)
            else -> repository.analysisUrlReelPublic4(collector, query, tag, onResult)
        }
    }
}
