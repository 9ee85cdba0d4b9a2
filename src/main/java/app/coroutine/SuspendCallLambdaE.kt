/*
 * Invokes the given suspending block directly in the caller's coroutine.
 */
package app.coroutine

suspend fun SuspendCallLambdaE(block: suspend () -> Unit) = block()
