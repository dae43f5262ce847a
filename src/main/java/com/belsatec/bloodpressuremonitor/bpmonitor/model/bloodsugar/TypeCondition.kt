/*
 * Lists seven measurement situations, each with its label string resource; declaration order fixes
 * the ordinals, from DEFAULT at 0 to BEFORE_EXERCISE at 6, so adding a constant in the middle
 * renumbers the ones after it.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar

import androidx.annotation.Keep

import com.belsatec.bloodpressuremonitor.bpmonitor.R

@Keep
enum class TypeCondition(val conditionName: Int){
    DEFAULT(R.string.title_default),
    FASTING(R.string.title_fasting),
    BEFORE_MEAL(R.string.title_before_a_meal),
    AFTER_MEAL_1H(R.string.title_after_a_meal_1),
    AFTER_MEAL_2H(R.string.title_after_a_meal_2),
    ASLEEP(R.string.title_asleep),
    BEFORE_EXERCISE(R.string.title_before_exercise)
}
