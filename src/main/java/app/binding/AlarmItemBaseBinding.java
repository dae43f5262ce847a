/*
 * Declares the four views an alarm row exposes: a switch and text views for the name, the repeat
 * days and the time. Its static inflate builds that row from the item_alarm layout through
 * DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class AlarmItemBaseBinding extends ViewDataBinding {

    public static final int NONE;

    public final SwitchCompat switchTurnOn;

    public final TextView tvNameAlarm;

    public final TextView tvRepeatDays;

    public final TextView tvTime;

    static {
        NONE = 0;
    }

    public AlarmItemBaseBinding(Object bindingComponent, View root, int localFieldCount, SwitchCompat switchTurnOn, TextView tvNameAlarm, TextView tvRepeatDays, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.switchTurnOn = switchTurnOn;
        this.tvNameAlarm = tvNameAlarm;
        this.tvRepeatDays = tvRepeatDays;
        this.tvTime = tvTime;
    }

    /**
     * DataBindingUtil.inflate is generic, so its result is cast to AlarmItemBaseBinding at this
     * return. A binding registered for item_alarm that did not extend this type would throw
     * ClassCastException here. With attachToParent false, the row is built but not added to
     * parent.
     */
    public static AlarmItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_alarm, parent, attachToParent);
    }
}
