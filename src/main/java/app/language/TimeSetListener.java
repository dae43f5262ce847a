/*
 * Completes the date-then-time pick: it sets hour and minute on the Calendar that DateSetListener
 * filled. It formats the result as a date string and a 24-hour time string, saves both to
 * SharedPreferences, shows them in the fragment's binding, and gives the raw hour and minute to
 * the fragment.
 */
package app.language;

import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.widget.TimePicker;

import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.NotificationFragment;

import app.binding.AddNoteBaseBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {

    public final Calendar calendar;
    public final NotificationFragment fragment;

    public TimeSetListener(Calendar calendar, NotificationFragment fragment) {
        this.calendar = calendar;
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);

        Date date = calendar.getTime();
        if (date != null) {
            SimpleDateFormat sdf =
                    new SimpleDateFormat("MM/dd/yyyy");
            String formattedDate = sdf.format(date);
            // HH gives the 24-hour clock even though the picker was shown in 12-hour mode:
            // hourOfDay 15 and minute 5 give "15:05".
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
            String formattedTime = timeFormat.format(date);

            SharedPreferences.Editor editor =
                    fragment.requireContext().getSharedPreferences("SHARED_PREF_NAME", 0).edit();
            editor.putString("HOUR", formattedDate);
            // apply commits in memory at once and writes to disk in the background; the two values
            // use separate editors, each applied on its own.
            editor.apply();

            SharedPreferences.Editor editor2 = fragment.requireContext().getSharedPreferences("SHARED_PREF_NAME", 0).edit();
            editor2.putString("MINUTES", formattedTime);
            editor2.apply();
            ((AddNoteBaseBinding) fragment.getBinding()).dateText.setText(formattedDate);
            ((AddNoteBaseBinding) fragment.getBinding()).timeText.setText(formattedTime);
        }
        // These setters run after the text views are updated, so the fragment holds both the
        // formatted text and the raw values.
        fragment.setSelectedHour(hourOfDay);
        fragment.setSelectedMinute(minute);
    }

}
