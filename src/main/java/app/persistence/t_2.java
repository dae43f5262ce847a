package app.persistence;

import app.models.BloodPressureCategory;
import app.tracker.TrackerHistoryViewModel;

import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The tracker's Hypotensive filter: only HYPOTENSION readings pass, in input order (as in
 * MeasurementCallbacks' accept), and an empty list publishes an empty list.
 */
public final class t_2 implements Consumer {
    public final TrackerHistoryViewModel owner;

    public t_2(TrackerHistoryViewModel trackerViewModel) {
        this.owner = trackerViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        ArrayList arrayList = new ArrayList();
        for (BloodPressure bloodPressure : (List<BloodPressure>) obj) {
            if (bloodPressure.getType() == BloodPressureCategory.HYPOTENSION) {
                arrayList.add(bloodPressure);
            }
        }
        owner.getLiveListBloodPressureRecord().postValue(arrayList);
    }
}
