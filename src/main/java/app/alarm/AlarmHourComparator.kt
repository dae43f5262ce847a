/*
 * Orders alarms by ascending hour only; alarms with equal hours compare as equal.
 */
package app.alarm

import kotlin.comparisons.compareValues
import com.belsatec.bloodpressuremonitor.bpmonitor.model.AlarmModel

import java.util.Comparator

class AlarmHourComparator : Comparator<AlarmModel> {
    override fun compare(first: AlarmModel, second: AlarmModel): Int {
        return compareValues(first.hour, second.hour)
    }
}
