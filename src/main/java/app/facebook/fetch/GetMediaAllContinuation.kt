package app.facebook.fetch

import com.drasavik.savevideo.downloadmp4hd.core.facebook.data.FacebookRepositoryImpl
import com.drasavik.savevideo.downloadmp4hd.domain.entry.local.MediaItem

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetMediaAllContinuation(
    val repository: FacebookRepositoryImpl,
    continuation: Continuation<Any?>?,
): ContinuationImpl(continuation) {
    // Locals of getMediaAll kept across its suspension points
    var savedValue: Any? = null
    var source: Collection<*>? = null
    var iterator: Iterator<*>? = null
    var item: MediaItem? = null
    var destination: Collection<*>? = null
    var value: Result<Any?> = Result.success(null)
    var flags: Int = 0

    /**
     * This method is invoked with the outcome of the last suspension point.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.value = result
        // Setting the top bit of flags lets getMediaAll tell this resumed call apart from a fresh
        // one.
        this.flags = this.flags or Integer.MIN_VALUE;
        // Passes null as the list. The progress needed to continue lives in the fields above.
        return repository.getMediaAll(null, this)
    }
}
