package tiktok

import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.TiktokRepositoryImpl

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handler with two modes: for a failed request (status code, message) it calls
 * fetchDataFromUrl2 without a response; for a flow error (collector, throwable) it
 * rethrows unless the condition accepts the error, in which case it emits the value.
 */
class FlowErrorHandler private constructor(
    private val type: Int,
    private val flowCollector: FlowCollector<Any>?,
    private val value: Any?,
    private val sourceRepo: TiktokRepositoryImpl?,
    private val onComplete: (suspend () -> Unit)?,
    private val condition: ((Throwable) -> Boolean)?
) : suspend (Any?, Any?) -> Unit {

    /**
     * Failed-request mode: value holds the URL, and both invoke arguments are ignored.
     */
    constructor(
        sourceRepo: TiktokRepositoryImpl,
        flowCollector: FlowCollector<Any>,
        urlString: String,
        onComplete: suspend () -> Unit
    ) : this(0, flowCollector, urlString, sourceRepo, onComplete, null)

    /**
     * Flow-error mode: invoke expects a collector first and a Throwable second, or it throws
     * ClassCastException.
     */
    constructor(
        value: Any?,
        condition: (Throwable) -> Boolean
    ) : this(1, null, value, null, null, condition)

    override suspend fun invoke(first: Any?, second: Any?) {
        if (type == 0) {
            // The status code and message are not used
            sourceRepo!!.fetchDataFromUrl2(flowCollector!!, value as String, null, onComplete!!)
        } else {
            @Suppress("UNCHECKED_CAST")
            val collector = first as FlowCollector<Any?>
            val errorToThrow = second as Throwable
            // Errors that match are swallowed and replaced by the fallback value; any other error
            // propagates unchanged.
            if (condition!!(errorToThrow)) {
                collector.emit(value)
            } else {
                throw errorToThrow
            }
        }
    }
}
