/*
 * Invokes the wrapped suspend function on the first invokeSuspend call only, and ignores the value
 * it returns.
 */
package app.coroutine

// SuspendCallLambda.kt: Chứa lambda suspend được gọi (invoke).
class SuspendCallLambda(private val function: suspend () -> Any?) {
    private var label = 0

    suspend fun invokeSuspend() {
        when (label) {
            0 -> {
                // This is set first, so later calls take the empty branch, even after a throw.
                label = 1
                function()
            }
            1 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
