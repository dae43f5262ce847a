package app.dialog;

import android.app.DatePickerDialog;
import android.view.View;

import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.NotificationFragment;

import java.util.Calendar;

import app.language.DateSetListener;

/**
 * Click on a screen's date-and-time row, picked by kind: 1 opens the date picker of a
 * NotificationFragment at today, whose DateSetListener then asks for the time.
 */
public final class HourClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public HourClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            NotificationFragment fragment = (NotificationFragment) target;
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(fragment.requireContext(), new DateSetListener(calendar, fragment),
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }
}
