/*
 * Plain holder for profile values with no logic; imageUrl is the only field that may be null or
 * left out.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model

import androidx.annotation.Keep

@Keep
data class UserProfile(
    val imageUrl : String? = null,
    val name: String ,
    val age: Int,
    val height: Float,
    val inches: Float,
    val weight: Float,
    val gender: String,
    val isFtInch : Boolean
)
