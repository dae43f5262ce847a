/*
 * Gson model for one daily notification: the hour (0 to 23, matched against HOUR_OF_DAY) and
 * optional minute it fires, its title and message, and optional string extras such as "thumb_url".
 */
package com.veltelix.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Notification(
    @SerializedName("hour_of_day") val hourOfDay: Int,
    @SerializedName("min_of_hour") val minOfHour: Int? = 0,
    @SerializedName("message") val message: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("extra") val extra: Map<String, String>? = null
)
