/*
 * Wraps a MutableVector as a function that appends each ActivityComponentImpl it receives to that
 * vector.
 */
package scroll.capture

import androidx.compose.runtime.collection.MutableVector

class VectorAddAdapter(private val vector: MutableVector<ActivityComponentImpl>) : Function1<ActivityComponentImpl, Unit> {

    override fun invoke(p: ActivityComponentImpl) {
        vector.add(p)
    }

}
