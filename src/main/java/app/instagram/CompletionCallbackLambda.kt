/*
 * Completion hook that runs onComplete without touching the collector.
 */
package app.instagram

import kotlinx.coroutines.flow.FlowCollector

suspend fun completionCallbackLambda(onComplete: () -> Unit, collector: FlowCollector<Any?>) {
    onComplete()
}
