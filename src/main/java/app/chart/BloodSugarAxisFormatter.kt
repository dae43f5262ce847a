/*
 * Formats x-axis labels for a blood sugar chart. The float x value is truncated to an index into
 * readings, so 2.7 selects the third reading. Null readings or an index outside the list give an
 * empty label.
 */
package app.chart

import app.adapter.DateFormatHelper
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar
import java.text.SimpleDateFormat
import java.util.ArrayList
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class BloodSugarAxisFormatter() : ValueFormatter() {
    var readings: List<BloodSugar>? = ArrayList()

    // X-axis label: day and month of the reading at the entry index.
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val time = readings?.getOrNull(value.toInt())?.createdAt ?: return ""
        return DateFormatHelper.format(time, SimpleDateFormat("d MMM"))
    }
}
