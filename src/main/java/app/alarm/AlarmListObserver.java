/*
 * Takes a changed list and pushes it into one of two fragments, chosen by type. For alarms, an
 * empty list seeds one default blood-pressure alarm; a non-empty list goes to the adapter sorted
 * by AlarmHourComparator. For history, readings are grouped by formatted day, the days keep the
 * order in which they first appear, and the groups are flattened into header-then-readings rows
 * for the history adapter. The history branch also shows or hides the empty-state views.
 */
package app.alarm;

import androidx.lifecycle.Observer;

import app.adapter.HistoryAdapter;
import app.adapter.HistoryDateItem;
import base.BaseBindingFragment;
import app.binding.HistoryBaseBinding;
import app.models.WeekDay;

import com.belsatec.bloodpressuremonitor.bpmonitor.model.AlarmModel;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.TypeAlarm;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.alarm.AlarmFragment;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.history.HistoryFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AlarmListObserver implements Observer {
    // 0 observes the alarm list of an AlarmFragment, any other value the history of a HistoryFragment.
    public final int type;
    /**
     * Held as Object and cast in onChanged according to type, so pairing type 0 with anything but
     * an AlarmFragment, or another type with anything but a HistoryFragment, fails with
     * ClassCastException.
     */
    public final Object source;

    public AlarmListObserver(BaseBindingFragment baseBindingFragment, int type) {
        this.type = type;
        this.source = baseBindingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                AlarmFragment alarmFragment = (AlarmFragment) this.source;
                List list = (List) obj;
                if (list.isEmpty()) {
                    Number alarmName = TypeAlarm.BLOOD_PRESSURE.getAlarmName();
                    // When getAlarmName gives no resource id, the default alarm gets a null name
                    // instead of a string lookup.
                    String name = alarmName == null ? null : alarmFragment.getString(alarmName.intValue());
                    AlarmModel alarmModel = new AlarmModel(0, name, 8, 0, Long.valueOf(System.currentTimeMillis()), kotlin.collections.ArraysKt.toList(WeekDay.values()), true, true, true);
                    alarmFragment.getViewModel().insertAlarm(alarmModel);
                    // requireContext throws once the fragment is detached, so scheduling is
                    // skipped then while the insert above still happens.
                    if (alarmFragment.getContext() != null) {
                        alarmModel.schedule(alarmFragment.requireContext());
                    }
                    // The list submitted here is the empty one received, so the alarm just
                    // inserted is not in it.
                    alarmFragment.getAdapter().submitList(list);
                    return;
                }
                alarmFragment.getAdapter().submitList(kotlin.collections.CollectionsKt.sortedWith(list, new AlarmHourComparator()));
                return;
            default:
                HistoryFragment historyFragment = (HistoryFragment) this.source;
                Iterable<BloodPressure> iterable = (List) obj;
                // LinkedHashMap keeps day keys in first-seen order, so groups follow the order of
                // the incoming readings.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (BloodPressure bloodPressure : iterable) {
                    Long createdAt = bloodPressure.getCreatedAt();
                    if (createdAt == null) {
                        // A reading without a timestamp is filed under the current day.
                        createdAt = Long.valueOf(System.currentTimeMillis());
                    }
                    String format = new SimpleDateFormat("MMM dd, yyyy").format(Long.valueOf(createdAt.longValue()));
                    Object obj2 = linkedHashMap.get(format);
                    if (obj2 == null) {
                        obj2 = new ArrayList();
                        linkedHashMap.put(format, obj2);
                    }
                    ((List) obj2).add(bloodPressure);
                }
                // Example: readings A, B, C, where A and C share a day and B falls on another,
                // become [day of A, A, C, day of B, B].
                List arrayList = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    arrayList.add(new HistoryDateItem.DateItem((String) entry.getKey()));
                    for (BloodPressure bloodPressureItem : (List<BloodPressure>) entry.getValue()) {
                        arrayList.add(new HistoryDateItem.BloodPressureItem(bloodPressureItem));
                    }
                }
                if (arrayList.isEmpty()) {
                    HistoryBaseBinding binding = historyFragment.getBinding();
                    // 0 and 8 are View.VISIBLE and View.GONE, so both views show only when no
                    // readings arrived.
                    binding.emptyAnimation.setVisibility(0);
                    binding.appbarTitle.setVisibility(0);
                } else {
                    HistoryBaseBinding binding = historyFragment.getBinding();
                    binding.emptyAnimation.setVisibility(8);
                    binding.appbarTitle.setVisibility(8);
                }
                ((HistoryAdapter) historyFragment.getBinding().historyRecycler.getAdapter()).setList(arrayList);
                return;
        }
    }
}
