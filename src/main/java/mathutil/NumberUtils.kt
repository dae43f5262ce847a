package mathutil

import kotlin.math.floor

object NumberUtils {
    /**
     * The next multiple of ten above the value, the top of a chart axis that leaves room over the
     * highest bar: 142 gives 150, 140 gives 150, 7.0 gives 10.
     */
    @JvmStatic
    fun roundUp(value: Float): Int = ((floor(value / 10f).toInt()) + 1) * 10
}
