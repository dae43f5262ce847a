/*
 * Yields first, first + step, and so on until the value equal to last, counting up or down by the
 * sign of step. hasMore turns false once last itself has been returned.
 */
package range

import kotlin.collections.IntIterator
import java.util.NoSuchElementException

class IntProgressionIterator(
    first: Int,
    last: Int,
    private val step: Int
) : IntIterator() {
    private val end: Int = last

    /**
     * An empty progression starts exhausted, for example first 5, last 1, step 1.
     */
    private var hasMore: Boolean = if (step > 0) first <= last else first >= last

    private var next: Int

    init {
        // When empty, next is set to end, so nextInt takes the end branch and throws.
        next = if (hasMore) first else end
    }

    override fun hasNext(): Boolean = hasMore

    override fun nextInt(): Int {
        val value = next
        // Example: first 1, last 5, step 2 returns 1 and 3 by adding step, then returns 5, which
        // equals end, and turns hasMore off.
        if (value == end) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            next += step
        }
        return value
    }
}
