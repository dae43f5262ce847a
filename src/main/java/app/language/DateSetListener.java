/*
 * Handles the date step of a date-then-time pick by writing year, month and day into a shared
 * Calendar. It then opens a time picker seeded from that Calendar, chaining to TimeSetListener
 * with the same Calendar and fragment so both steps fill one object.
 */
package app.language;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;

import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.NotificationFragment;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final Calendar calendar;
    public final NotificationFragment fragment;

    public DateSetListener(Calendar calendar, NotificationFragment fragment) {
        this.calendar = calendar;
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        // DatePicker reports months from 0, matching Calendar.MONTH, so no conversion is needed.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        TimePickerDialog timePicker = new TimePickerDialog(fragment.requireContext(),
                new TimeSetListener(calendar, fragment), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), false);

        timePicker.show();
    }

}
