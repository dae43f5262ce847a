/*
 * Checks the blood-pressure category rule at each boundary, with a pair on either side of it, for
 * systolic and diastolic alike.
 */
package app.chart

import app.models.BloodPressureCategory
import app.models.BloodPressureCategory.ELEVATED
import app.models.BloodPressureCategory.HYPERTENSIVE1
import app.models.BloodPressureCategory.HYPERTENSIVE2
import app.models.BloodPressureCategory.HYPERTENSIVE3
import app.models.BloodPressureCategory.HYPOTENSION
import app.models.BloodPressureCategory.NORMAL
import org.junit.Assert.assertEquals
import org.junit.Test

class BloodPressureUtilsTest {
    @Test
    fun eachBoundaryOfTheCategoryRuleFromBothSides() {
        // As the pairs show, the higher category of the two readings wins: 119/80 is HYPERTENSIVE1
        // by its diastolic alone, and 110/121 is HYPERTENSIVE3 by its diastolic.
        val cases = listOf(
            Triple(89, 70, HYPOTENSION), Triple(90, 70, NORMAL),
            Triple(100, 59, HYPOTENSION), Triple(100, 60, NORMAL),
            Triple(119, 79, NORMAL), Triple(120, 79, ELEVATED), Triple(119, 80, HYPERTENSIVE1),
            Triple(129, 79, ELEVATED), Triple(130, 79, HYPERTENSIVE1),
            Triple(139, 70, HYPERTENSIVE1), Triple(140, 70, HYPERTENSIVE2),
            Triple(110, 89, HYPERTENSIVE1), Triple(110, 90, HYPERTENSIVE2),
            Triple(180, 70, HYPERTENSIVE2), Triple(181, 70, HYPERTENSIVE3),
            Triple(110, 120, HYPERTENSIVE2), Triple(110, 121, HYPERTENSIVE3),
        )
        for ((systolic, diastolic, expected) in cases) {
            val actual: BloodPressureCategory = BloodPressureUtils.classifyBloodPressure(systolic, diastolic)
            // The message names the failing pair, as in 140/70, since the loop stops at the first
            // failure.
            assertEquals("$systolic/$diastolic", expected, actual)
        }
    }
}
