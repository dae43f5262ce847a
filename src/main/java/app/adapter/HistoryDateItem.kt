/*
 * Row model for the history list: a date header string or one reading.
 */
package app.adapter

import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure

sealed class HistoryDateItem{
    data class DateItem(val date: String): HistoryDateItem()
    data class BloodPressureItem(val bloodPressure: BloodPressure): HistoryDateItem()
}
