/*
 * Forwards four callbacks to the single owner object, casting it to a different type in each one.
 * accept keeps only the HYPOTENSION readings and publishes them to the tracker's items. apply
 * reads each cursor row and reports it to the store. b records that the native crash component is
 * available. d filters information responses and switches the empty-state view on or off. A
 * mismatched owner throws ClassCastException.
 */
package app.persistence;

import android.database.Cursor;
import android.util.Log;
import android.view.View;

import app.util.v0;

import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.InformationResponse;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category.MeasurementFragment;

import app.binding.ListBinding;
import app.adapter.InformationAdapter;
import app.models.BloodPressureCategory;
import app.tracker.TrackerViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import me.k_2;
import z.d_2;

public final class MeasurementCallbacks implements u_2.b_2, cb.a_2.a_3, androidx.lifecycle.r, id.b_2 {
    public final Object owner;

    public MeasurementCallbacks(Object owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object receivedData) {
        TrackerViewModel m = (TrackerViewModel) owner;
        List<BloodPressure> list = (List<BloodPressure>) receivedData;

        d_2.f(m, "this$0");
        d_2.e(list, "it");
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            BloodPressure it = (BloodPressure) obj;
            // The category is compared by reference, so readings of any other category are left
            // out.
            if (it.getType() == BloodPressureCategory.HYPOTENSION) {
                arrayList.add(obj);
            }
        }
        m.items.k(arrayList);
    }

    @Override
    public Object apply(Object input) {
        u_2 store = (u_2) owner;
        Cursor c = (Cursor) input;
        Objects.requireNonNull(store);
        // Each row reaches store.a with MAX_RETRIES_REACHED, with column 0 read as an int and
        // column 1 as a string. An empty cursor produces no calls.
        while (c.moveToNext()) {
            int backendName = c.getInt(0);
            String str = c.getString(1);
            store.a(backendName, j6.c_2.a_2.MAX_RETRIES_REACHED, str);
        }
        return null;
    }

    @Override
    public void b(cb.b_2 breachHandler) {
        ha.c_2 crashlytics = (ha.c_2) owner;
        Objects.requireNonNull(crashlytics);
        // 3 is Log.DEBUG, so the message is written only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The handler is read when this callback runs, and its value replaces whatever
        // crashlytics.b held before.
        crashlytics.b.set((ha.a_2) breachHandler.get());
    }

    @Override
    public void d(Object receivedData) {
        MeasurementFragment this$0 = (MeasurementFragment) owner;
        List<InformationResponse> list = (List<InformationResponse>) receivedData;

        int i = MeasurementFragment.DEFAULT_POSITION;
        d_2.f(this$0, "this$0");
        d_2.e(list, "it");
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            InformationResponse it2 = (InformationResponse) obj;
            // Keeps the items whose type passes k_2.s against v0.l(3), in their original order.
            if (k_2.s(it2.getType(), v0.l(3), true)) {
                arrayList.add(obj);
            }
        }
        ((InformationAdapter) this$0.adapterDelegate.getValue()).onItemClick(arrayList);
        View emptyView = ((ListBinding) this$0.getBinding()).emptyStateView;
        d_2.e(emptyView, "binding.emptyStateView");
        // 0 shows the empty-state view and 8 hides it. It is shown only when nothing matched.
        emptyView.setVisibility(arrayList.isEmpty() ? 0 : 8);
    }
}
