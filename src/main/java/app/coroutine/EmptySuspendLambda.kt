package app.coroutine

// EmptySuspendLambda.kt: Chứa lambda suspend rỗng.
class EmptySuspendLambda {
    /**
     * Returns immediately without suspending, so calling it has no effect.
     */
    suspend fun invokeSuspend() {}
}
