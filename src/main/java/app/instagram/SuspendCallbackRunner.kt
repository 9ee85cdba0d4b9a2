package app.instagram

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs block once in the caller's coroutine; the receiver is not used.
 */
suspend fun FlowCollector<Any>.runSuspendCallback(block: suspend () -> Unit) {
    block()
}
