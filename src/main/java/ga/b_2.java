package ga;

import app.tracker.TrackerHistoryViewModel;

import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The tracker's Maximum filter: publishes the reading with the highest systolic value (the first
 * of equal ones) as a one-reading list; no readings publish an empty list.
 */
public final class b_2 implements Consumer {
    public final TrackerHistoryViewModel owner;

    public b_2(TrackerHistoryViewModel trackerViewModel) {
        this.owner = trackerViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        List<BloodPressure> it = (List) obj;
        ArrayList arrayList = new ArrayList();
        if (!it.isEmpty()) {
            arrayList.add(Collections.max(it, (a, b) -> Integer.compare(a.getSystolic(), b.getSystolic())));
        }
        owner.getLiveListBloodPressureRecord().postValue(arrayList);
    }
}
