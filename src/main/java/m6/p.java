package m6;

import app.models.BloodPressureCategory;
import app.tracker.TrackerHistoryViewModel;

import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The tracker's Hypertensive filter: only the three hypertensive categories pass, in input order
 * (as in app/core2/MultiCallbackHandler's accept), and an empty list publishes an empty list.
 */
public final class p implements Consumer {
    public final TrackerHistoryViewModel owner;

    public p(TrackerHistoryViewModel trackerViewModel) {
        this.owner = trackerViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        ArrayList arrayList = new ArrayList();
        for (BloodPressure bloodPressure : (List<BloodPressure>) obj) {
            if (bloodPressure.getType() == BloodPressureCategory.HYPERTENSIVE1 || bloodPressure.getType() == BloodPressureCategory.HYPERTENSIVE2 || bloodPressure.getType() == BloodPressureCategory.HYPERTENSIVE3) {
                arrayList.add(bloodPressure);
            }
        }
        owner.getLiveListBloodPressureRecord().postValue(arrayList);
    }
}
