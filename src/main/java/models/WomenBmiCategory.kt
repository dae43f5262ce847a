package models

import android.util.Range

/**
 * The women's table: each bound sits one point below BmiCategory's (19 and 24 instead of 20 and
 * 25), on the 16 to 39 scale the guideline draws for women. Declared in the same order as
 * BmiCategory, since the guideline highlights rows by ordinal.
 */
enum class WomenBmiCategory(val range: Range<Float>) {
    W_UNDERWEIGHT(Range(16f, 18.9f)),
    W_NORMAL(Range(19f, 23.9f)),
    W_OVERWEIGHT(Range(24f, 28.9f)),
    W_OBESE_CLASS_I(Range(29f, 33.9f)),
    W_OBESE_CLASS_II(Range(34f, 38.9f)),
    W_OBESE_CLASS_III(Range(39f, 1000f));
}
