package tiktok

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs the given block when invoked on a flow collector.
 */
class FlowStartAction(
    private val block: suspend () -> Unit,
) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        // The collector is ignored, so this action never emits.
        block()
    }
}
