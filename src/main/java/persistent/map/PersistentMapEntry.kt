/*
 * A mutable map entry whose setValue writes the change back to the object it came from. mode is
 * fixed by the constructor used. In mode 0 the entry holds a plain value and forwards changes to a
 * PersistentHashMapBuilderEntriesIterator. In mode 1 it holds a LinkedValue kept in a
 * PersistentHashMapBuilder, and value unwraps it. setValue returns the previous unwrapped value.
 */
package persistent.map

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

class PersistentMapEntry : MapEntry<Any?, Any?>, MutableMap.MutableEntry<Any?, Any?> {
    // 0: entry of a hash map builder iterator, 1: entry of a builder whose values are LinkedValues
    val mode: Int
    val owner: Any
    /**
     * Holds the raw value in mode 0 and the whole LinkedValue in mode 1.
     */
    var _value: Any?
    public override val value: Any?
        get() = if (mode == 0) _value else (_value as LinkedValue<*>).value
    public constructor(i: PersistentHashMapBuilderEntriesIterator<Any?, Any?>, key: Any?, value: Any?) : super(key, value) {
        mode = 0
        owner = i
        _value = value
    }

    public override fun setValue(newValue: Any?): Any? {
        val oldValue = value
        if (mode == 0) {
            _value = newValue
            (owner as PersistentHashMapBuilderEntriesIterator<Any?, Any?>).setValue(key, newValue)
        } else {
            val oldLinked = _value as LinkedValue<Any?>
            // The wrapper returned by withValue is stored here and put into the builder under the
            // same key, so the entry and the builder hold the same LinkedValue.
            _value = oldLinked.withValue(newValue)
            (owner as MutableMap<in Any?, Any?>).put(key, _value as LinkedValue<*>)
        }
        return oldValue
    }

    // entry whose value is wrapped in a LinkedValue
    public constructor(b: PersistentHashMapBuilder<Any?, LinkedValue<Any?>>, key: Any?, valueAfterModification: LinkedValue<Any?>) : super(key, valueAfterModification.value) {
        mode = 1
        owner = b
        _value = valueAfterModification
    }
}
