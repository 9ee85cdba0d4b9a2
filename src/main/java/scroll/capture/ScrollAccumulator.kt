/*
 * Passes each delta to scrollAction and adds the amount reported as consumed to total.
 */
package scroll.capture

class ScrollAccumulator(
    val axis: Int,
    val scrollAction: suspend (Float) -> Float
) {
    var total = 0f

    suspend fun accumulate(delta: Float) {
        val consumed = scrollAction(delta)
        total += consumed
    }
}
