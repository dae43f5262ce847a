package listeners

import androidx.lifecycle.Observer
import app.models.DatePicker
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.add.AddBloodPressureFragment
import java.util.Calendar

/**
 * Kind 2: the add screen hears the time picked in the time sheet. The hour and minute replace
 * those of the screen's calendar, whose date stays, and the result becomes the reading's time.
 */
class FragmentListener(private val target: Any, private val kind: Int) : Observer<DatePicker> {
    override fun onChanged(value: DatePicker) {
        val fragment = target as AddBloodPressureFragment
        fragment.calendar.set(Calendar.HOUR_OF_DAY, value.hour)
        fragment.calendar.set(Calendar.MINUTE, value.minute)
        fragment.showDateTime(fragment.calendar.time)
    }
}
