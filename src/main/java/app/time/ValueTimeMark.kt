package app.time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.TimeMark as MonotonicMark

/**
 * A data class, so two marks with the same reading are equal.
 */
data class ValueTimeMark(
    val reading: Long,
) : MonotonicMark {

    /** Time passed since this reading, which counts nanoseconds from NanoTimeSource.startTime. */
    override fun elapsedNow(): Duration = (System.nanoTime() - NanoTimeSource.startTime - reading).nanoseconds

    override fun toString(): String = "ValueTimeMark(reading=$reading)"
}
