/*
 * Runs the block once on the collector's receiver without emitting anything itself.
 */
package app.instagram

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<MediaData>.runSuspendCallback(block: suspend () -> Unit) {
    block()
}
