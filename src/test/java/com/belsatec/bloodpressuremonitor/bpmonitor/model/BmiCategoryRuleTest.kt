package com.belsatec.bloodpressuremonitor.bpmonitor.model

import android.app.Application
import app.models.BmiCategory
import models.WomenBmiCategory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BmiCategoryRuleTest {
    // With a height of 1 m the BMI equals the weight.
    private fun bmi(value: Float) = BmiModel(height = 1f, weight = value)

    @Test
    fun categoriesChangeAtTheirLowerBoundsAndValuesJustBelowAreSnappedUp() {
        assertEquals(20f, bmi(19.97f).bmiNumber())
        assertEquals(24.94f, bmi(24.94f).bmiNumber())
        assertEquals(25f, bmi(24.96f).bmiNumber())
        val men = listOf(17f, 19.89f, 19.97f, 20f, 24.89f, 24.96f, 25f, 30f, 35f, 40f, 55f).map { bmi(it).bmi() }
        assertEquals(
            listOf(
                BmiCategory.UNDERWEIGHT, BmiCategory.UNDERWEIGHT, BmiCategory.NORMAL, BmiCategory.NORMAL,
                BmiCategory.NORMAL, BmiCategory.OVERWEIGHT, BmiCategory.OVERWEIGHT, BmiCategory.OBESE_CLASS_I,
                BmiCategory.OBESE_CLASS_II, BmiCategory.OBESE_CLASS_III, BmiCategory.OBESE_CLASS_III
            ),
            men
        )
        // The women's table sits one point lower: 18.97 snaps to 19 (normal), 23.97 to 24.
        val women = listOf(18.89f, 18.97f, 23.89f, 23.97f, 29f, 39f).map { bmi(it).bmiWomen() }
        assertEquals(
            listOf(
                WomenBmiCategory.W_UNDERWEIGHT, WomenBmiCategory.W_NORMAL, WomenBmiCategory.W_NORMAL,
                WomenBmiCategory.W_OVERWEIGHT, WomenBmiCategory.W_OBESE_CLASS_I, WomenBmiCategory.W_OBESE_CLASS_III
            ),
            women
        )
    }
}
