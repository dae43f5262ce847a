package util

import kotlin.math.roundToInt

/**
 * The value rounded to one decimal, as readings are stored and shown: 5.5555 gives 5.6, 126 gives
 * 126.0.
 */
fun roundValue(value: Float): Float = (value * 10f).roundToInt() / 10f
