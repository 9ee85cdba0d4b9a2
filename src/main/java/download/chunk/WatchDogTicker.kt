/*
 * Drives a ConnectionWatchDog's timer until the scope is cancelled: every m_rate milliseconds it
 * adds m_rate to m_elapsed and calls timeout once m_elapsed exceeds m_length. With m_rate 1000 and
 * m_length 5000, timeout first fires on the sixth tick.
 */
package download.chunk

import com.android.ntduc.download.core.chunk_worker.ConnectionWatchDog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class WatchDogTicker(private val watchDog: ConnectionWatchDog) {

    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            try {
                delay(watchDog.m_rate)
            } catch (ie: InterruptedException) {
                break
            }

            synchronized(scope) {
                watchDog.m_elapsed += watchDog.m_rate
                if (watchDog.m_elapsed > watchDog.m_length) {
                    watchDog.timeout()
                }
            }
        }
    }
}
