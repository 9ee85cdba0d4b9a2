/*
 * invokeSuspend records the resumed value in result and sets label's top bit so label becomes
 * negative. It then calls fetchDataFromUrl again with three null arguments and returns what that
 * call returns.
 */
package tiktok.fetch

import com.drasavik.savevideo.downloadmp4hd.core.tiktok.data.remote.RemoteTiktokDataSource
import kotlin.coroutines.Continuation

// State kept while RemoteTiktokDataSource.fetchDataFromUrl is suspended
class TiktokFetchContinuation(val dataSource: RemoteTiktokDataSource, val completion: Continuation<Any?>) {
    var firstSpill: Any? = null
    var secondSpill: Any? = null
    var result: Any? = null
    var label = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return dataSource.fetchDataFromUrl(null, null, null)
    }
}
