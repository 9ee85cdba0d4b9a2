/*
 * Invokes the given suspending block directly in the caller's coroutine.
 */
package app.coroutine

suspend fun SuspendCallLambdaJ(block: suspend () -> Unit) = block()
