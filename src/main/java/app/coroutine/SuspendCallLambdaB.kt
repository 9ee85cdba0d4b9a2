/*
 * Invokes the given suspending block directly in the caller's coroutine.
 */
package app.coroutine

suspend fun SuspendCallLambdaB(block: suspend () -> Unit) = block()
