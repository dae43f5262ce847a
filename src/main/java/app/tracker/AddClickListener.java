/*
 * Handles a click on the tracker screen's add control. It logs "on_add_click" to EventLog with no
 * parameters and to Firebase with the BundleHelper base bundle. It then navigates to the
 * addBloodPressureFragment destination, passing a new BloodPressure record as arguments.
 */
package app.tracker;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.BundleHelper;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.tracker.TrackerFragment;

import addrecord.AddBloodPressureFragmentArgs;


import app.ui.UiExtensionsKt;

import analytics2.AnalyticsModule;
import analytics2.AnalyticsTracker;

import util.EventLog;

public final class AddClickListener implements View.OnClickListener {
    public final TrackerFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment host = this.fragment;
        // requireContext throws IllegalStateException if the fragment is not attached, so clicks
        // must arrive while it is attached.
        Context context = host.requireContext();
        AnalyticsModule analytics = new AnalyticsModule(context);
        analytics.config.getValue();
        EventLog.log("on_add_click", java.util.Collections.emptyMap());
        AnalyticsTracker tracker = (AnalyticsTracker) analytics.tracker.getValue();
        Bundle bundle = BundleHelper.createBundle(tracker);
        ((FirebaseAnalytics) tracker.firebaseAnalytics.getValue()).logEvent("on_add_click", bundle);
        // Built with id 0L and null for every other field.
        BloodPressure pressure = new BloodPressure(0L, null, null, null, null, null, null, null);
        // The arguments are turned into a Bundle so navigate can hand them to the destination.
        UiExtensionsKt.navigate(host, R.id.addBloodPressureFragment, new AddBloodPressureFragmentArgs(pressure, false).toBundle());
    }

    public AddClickListener(TrackerFragment trackerFragment) {
        this.fragment = trackerFragment;
    }
}
