/*
 * BMI categories, each holding an inclusive float range. The ranges leave gaps, for example 19.95
 * lies in none.
 */
package app.models

import android.util.Range

enum class BmiCategory(val range: Range<Float>) {
    UNDERWEIGHT(Range(18f, 19.9f)),
    NORMAL(Range(20f, 24.9f)),
    OVERWEIGHT(Range(25f, 29.9f)),
    OBESE_CLASS_I(Range(30f, 34.9f)),
    OBESE_CLASS_II(Range(35f, 39.9f)),
    OBESE_CLASS_III(Range(40f, 1000f));

    companion object
}
