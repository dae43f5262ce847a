package app.core;

import app.tracker.TrackerHistoryViewModel;

import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shared callback object: c is the kind it was built with and d the captured view model. Kind 6,
 * the tracker's Minimum filter, is the only one built.
 */
public final class h_2 implements Consumer {

    public final int c;

    public final Object d;

    public h_2(Object obj, int kind) {
        this.c = kind;
        this.d = obj;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        // Publishes the reading with the lowest systolic value (the first of equal ones) as a
        // one-reading list; no readings publish an empty list.
        TrackerHistoryViewModel trackerViewModel = (TrackerHistoryViewModel) this.d;
        List<BloodPressure> it = (List) obj;
        ArrayList arrayList = new ArrayList();
        if (!it.isEmpty()) {
            arrayList.add(Collections.min(it, (a, b) -> Integer.compare(a.getSystolic(), b.getSystolic())));
        }
        trackerViewModel.getLiveListBloodPressureRecord().postValue(arrayList);
    }
}
