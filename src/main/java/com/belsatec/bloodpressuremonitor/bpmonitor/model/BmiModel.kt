/*
 * Holds a height, a weight and two flags, derives a body-mass index from them, and maps that index
 * onto the general or the women's category ranges. bmiNumber feeds bmi and bmiWomen. The is*
 * properties compare those results, and the normal weight ranges and the gain or lose figures
 * build on both. Nothing is cached, so each property call works out the index again. The object
 * parcels itself as two floats and two ints, which BmiModelCreator reads back, and top-level
 * extensions expose the flags and checks in call form.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model

import android.os.Parcel
import android.os.Parcelable
import android.util.Range
import androidx.annotation.Keep
import app.models.BmiCategory
import models.WomenBmiCategory

@Keep
data class BmiModel(
    val height: Float = 0.0F,
    val weight: Float = 0.0F,
    val isFemale: Boolean = false,
    val isFeet: Boolean = false
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(height)
        out.writeFloat(weight)
        out.writeInt(if (isFemale) 1 else 0)
        out.writeInt(if (isFeet) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Values just below a category boundary are snapped up to it
    fun bmiNumber(): Float {
        // A zero height does not throw: a weight of 0 gives NaN, a positive weight gives Infinity,
        // and both go on through the category checks below.
        val bmi = weight / (height * height)
        // Example: an index of 24.97 falls in the third band and becomes 25f, while 24.94 stays as
        // it is.
        return when {
            bmi >= 19.95f && bmi < 20.0f -> 20f
            bmi >= 18.95f && bmi < 19.0f -> 19f
            bmi >= 24.95f && bmi < 25.0f -> 25f
            bmi >= 23.95f && bmi < 24.0f -> 24f
            else -> bmi
        }
    }

    /**
     * The two ends are decided before the scan. A number below the UNDERWEIGHT upper bound or
     * above the OBESE_CLASS_III lower bound is placed directly. Otherwise the first category whose
     * half-open range [lower, upper) holds the number wins, and a number that no range holds, such
     * as NaN, falls back to UNDERWEIGHT.
     */
    fun bmi(): BmiCategory {
        val number = bmiNumber()
        return if (number < BmiCategory.UNDERWEIGHT.range.upper) BmiCategory.UNDERWEIGHT
        else if (number > BmiCategory.OBESE_CLASS_III.range.lower) BmiCategory.OBESE_CLASS_III
        else BmiCategory.values().firstOrNull { number >= it.range.lower && number < it.range.upper }
            ?: BmiCategory.UNDERWEIGHT
    }

    /**
     * Follows the same rules as bmi, applied to the women's ranges.
     */
    fun bmiWomen(): WomenBmiCategory {
        val number = bmiNumber()
        return if (number < WomenBmiCategory.W_UNDERWEIGHT.range.upper) WomenBmiCategory.W_UNDERWEIGHT
        else if (number > WomenBmiCategory.W_OBESE_CLASS_III.range.lower) WomenBmiCategory.W_OBESE_CLASS_III
        else WomenBmiCategory.values().firstOrNull { number >= it.range.lower && number < it.range.upper }
            ?: WomenBmiCategory.W_UNDERWEIGHT
    }

    val isNormalBmi: Boolean
        get() {
            return bmi() == BmiCategory.NORMAL
        }

    val isNormalBmiWomen: Boolean
        get() {
            return bmiWomen() == WomenBmiCategory.W_NORMAL
        }

    val isThin: Boolean
        get() {
            return bmi() == BmiCategory.UNDERWEIGHT
        }

    val isThinWomen: Boolean
        get() {
            return bmiWomen() == WomenBmiCategory.W_UNDERWEIGHT
        }

    /**
     * Every category from OVERWEIGHT upward counts; NORMAL and UNDERWEIGHT do not.
     */
    val isFat: Boolean
        get() {
            return when (bmi()) {
                BmiCategory.OVERWEIGHT,
                BmiCategory.OBESE_CLASS_I,
                BmiCategory.OBESE_CLASS_II,
                BmiCategory.OBESE_CLASS_III -> true
                else -> false
            }
        }

    val isFatWomen: Boolean
        get() {
            return when (bmiWomen()) {
                WomenBmiCategory.W_OVERWEIGHT,
                WomenBmiCategory.W_OBESE_CLASS_I,
                WomenBmiCategory.W_OBESE_CLASS_II,
                WomenBmiCategory.W_OBESE_CLASS_III -> true
                else -> false
            }
        }

    /**
     * The bounds are height squared times the NORMAL index bounds, worked out in Double. With a
     * height of 2, each weight bound is four times the matching index bound.
     */
    fun normalWeight(): Range<Float> {
        return Range(
            ((height.toDouble() * height) * BmiCategory.NORMAL.range.lower).toFloat(),
            ((height.toDouble() * height) * BmiCategory.NORMAL.range.upper).toFloat()
        )
    }


    fun normalWeightWomen(): Range<Float> {
        return Range(
            ((height.toDouble() * height) * WomenBmiCategory.W_NORMAL.range.lower).toFloat(),
            ((height.toDouble() * height) * WomenBmiCategory.W_NORMAL.range.upper).toFloat()
        )
    }


    /**
     * Gives the excess over the top of the normal weight range, or 0 when the index is not in an
     * overweight or obese category.
     */
    fun needToLoseWeight(): Float {

        return if (isFat) weight - normalWeight().upper else 0.0f
    }

    fun needToLoseWeightWomen(): Float {

        return if (isFatWomen) weight - normalWeightWomen().upper else 0.0f
    }

    /**
     * Gives the shortfall below the bottom of the normal range, or 0 unless the index is
     * UNDERWEIGHT.
     */
    fun needToIncreaseWeight(): Float {

        return if (isThin) normalWeight().lower - weight else 0.0f
    }

    fun needToIncreaseWeightWomen(): Float {

        return if (isThinWomen) normalWeightWomen().lower - weight else 0.0f
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BmiModel> = BmiModelCreator()
    }
}

// The screens ask the model in call form (model.isFat()); these read the properties above.
fun BmiModel.isFemale(): Boolean = isFemale
fun BmiModel.isFeet(): Boolean = isFeet
fun BmiModel.isNormalBmi(): Boolean = isNormalBmi
fun BmiModel.isThin(): Boolean = isThin
fun BmiModel.isFat(): Boolean = isFat
fun BmiModel.isThinWomen(): Boolean = isThinWomen
fun BmiModel.isFatWomen(): Boolean = isFatWomen
