package app.chart

import app.adapter.DateFormatHelper
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure
import java.text.SimpleDateFormat
import java.util.ArrayList
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class BloodPressureAxisFormatter() : ValueFormatter() {
    /**
     * 0 selects time-of-day labels, and any other value selects day and month.
     */
    var mode: Int = 0
    var readings: List<BloodPressure>? = ArrayList()

    // X-axis label from the creation time of the reading at the entry index:
    // time of day in mode 0, day and month otherwise.
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // The float index is truncated, so 2.7 picks reading 2. A null list or an index out of
        // range gives an empty label.
        val time = readings?.getOrNull(value.toInt())?.createdAt ?: return ""
        return if (mode == 0) {
            DateFormatHelper.format(time, SimpleDateFormat("HH:mm"))
        } else {
            DateFormatHelper.format(time, SimpleDateFormat("d MMM"))
        }
    }
}
