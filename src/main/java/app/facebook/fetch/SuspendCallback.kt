package app.facebook.fetch

/**
 * A repository callback that only hands on to onFinish: as an error callback (status code,
 * message) and as an onCompletion action (collector, cause), both ignored. index tells the places
 * that create it apart.
 */
class SuspendCallback(
    private val onFinish: suspend () -> Unit,
    val index: Int,
) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(first: Any?, second: Any?) {
        onFinish()
    }
}
