/*
 * Holds the saved state of a suspended RemoteFacebookDataSource.fetchDataFromUrl call. On
 * resumption it stores the outcome in result, sets the top bit of resumeFlags, and re-enters that
 * method with null arguments and itself as the continuation.
 */
package app.facebook.fetch2

import com.drasavik.savevideo.downloadmp4hd.core.facebook.data.remote.RemoteFacebookDataSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Keeps the suspended state of RemoteFacebookDataSource.fetchDataFromUrl between resumptions
class FacebookFetchContinuation(
    val dataSource: RemoteFacebookDataSource,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var result: Result<Any?> = Result.success(null)
    var secondArg: Any? = null
    var firstArg: Any? = null
    var resumeFlags = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        resumeFlags = resumeFlags or Int.MIN_VALUE
        return dataSource.fetchDataFromUrl(null, null, null, this)
    }
}
