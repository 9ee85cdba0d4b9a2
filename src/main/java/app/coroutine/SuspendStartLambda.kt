/*
 * Runs the wrapped suspend function once and drops the value it returns.
 */
package app.coroutine

class SuspendStartLambda(private val function: suspend () -> Any?) {
    private var label = 0
    suspend fun invokeSuspend() {
        when (label) {
            0 -> {
                // This is set before the call, so a function that throws is not run again.
                label = 1
                function()
            }
            1 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
