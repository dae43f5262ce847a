/*
 * Gson model that maps the "information" JSON array to InformationResponse items, empty by
 * default.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ApiResponse(
    @field:b_2("information")
    val informationResponses: MutableList<InformationResponse> = mutableListOf()
)
