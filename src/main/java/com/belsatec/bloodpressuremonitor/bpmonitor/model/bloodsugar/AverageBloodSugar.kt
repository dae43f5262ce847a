/*
 * Keeps an average in mg/dL and converts it for display, turning a NaN average into 0 in either
 * unit.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar

import androidx.annotation.Keep

@Keep
data class AverageBloodSugar (
    var average : Float = 0f,
    var nameAverage : Int
) {
    /**
     * Divides by 18, so 90 mg/dL gives 5.0 mmol/L.
     */
    fun toMMoll() : Float = if(average.isNaN()) 0f else average / 18f

    fun toMgdL() : Float = if(average.isNaN()) 0f else average
}
