/*
 * A function object whose kind picks its behavior: kind 0 casts the argument to Number and returns
 * Unit, kind 1 returns an ActivityComponentImpl's order, and any other kind returns its bounds
 * height.
 */
package scroll.capture

class ScrollCaptureSelector<T>(private val kind: Int): Function1<T, Any> {
    override fun invoke(p: T): Any {
        return when (kind) {
            0 -> {
                (p as Number).toLong()
                Unit
            }

            1 -> (p as ActivityComponentImpl).order

            else -> (p as ActivityComponentImpl).bounds.height
        }
    }

    companion object {
        @JvmField
        val IGNORE_LONG = ScrollCaptureSelector<Long>(0)

        @JvmField
        val INT_PROPERTY = ScrollCaptureSelector<ActivityComponentImpl>(1)

        @JvmField
        val HEIGHT_PROPERTY = ScrollCaptureSelector<ActivityComponentImpl>(2)
    }
}
