/*
 * Pairs a Condition with a mutable selection flag that starts unselected.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar

import androidx.annotation.Keep

@Keep
data class ConditionItem (
    val condition: Condition,
    var isSelected:Boolean = false
)
