package filter.collection

import android.view.View
import androidx.core.view.ViewCompat

// mode 0 and 2 keep contained elements, 1 keeps the others, 3 retains a list's elements,
// any other mode matches a map entry's view by its transition name
class CollectionFilter(val collection: Collection<Any?>, val mode: Int) : (Any?) -> Boolean {
    /**
     * Every mode except 3 only tests membership; mode 3 changes the element it is given.
     */
    override fun invoke(element: Any?): Boolean = when (mode) {
        0, 1, 2 -> matches(element)
        // Returns true only when retainAll removed at least one item from the list.
        3 -> (element as MutableList<Any?>).retainAll(collection)
        else -> {
            val entry = element as Map.Entry<*, *>
            collection.contains(ViewCompat.getTransitionName(entry.value as View))
        }
    }

    fun matches(element: Any?): Boolean = when (mode) {
        1 -> !collection.contains(element)
        else -> collection.contains(element)
    }
}
