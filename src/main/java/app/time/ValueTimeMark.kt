package app.time

/**
 * A data class, so two marks with the same reading are equal.
 */
data class ValueTimeMark(
    val reading: Long,
) : MonotonicMark {


    override fun toString(): String = "ValueTimeMark(reading=$reading)"
}
