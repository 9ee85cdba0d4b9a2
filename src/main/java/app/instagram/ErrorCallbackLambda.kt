/*
 * Error hooks for API and flow failures; each only runs onComplete, ignoring the error details.
 */
package app.instagram

import com.skydoves.sandwich.StatusCode
import kotlinx.coroutines.flow.FlowCollector

suspend fun errorCallbackLambda(onComplete: () -> Unit, statusCode: StatusCode, message: String) {
    onComplete()
}

suspend fun flowErrorCallbackLambda(onComplete: () -> Unit, collector: FlowCollector<Any?>, error: Throwable) {
    onComplete()
}
