/*
 * Four blood-sugar levels, each holding the string resource for its label, declared in order from
 * LOW to DIABETES.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar

import androidx.annotation.Keep

import com.belsatec.bloodpressuremonitor.bpmonitor.R

@Keep
enum class TypeBloodSugar(val typeName:Int){
    LOW(R.string.title_low),
    NORMAL(R.string.title_normal),
    PRE_DIABETES(R.string.title_pre_diabetes),
    DIABETES(R.string.title_diabetes)
}
