/*
 * Reports a tap on the blood sugar chart as the analytics event click_item_chart_view_blood_sugar.
 * It is sent once through AnalyticsLogger with an empty parameter map, and once to Firebase
 * Analytics with a bundle built from the tracker. The fragment is held only to supply a Context
 * for a new AnalyticsModule on each click.
 */
package app.ui.handlers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.BundleHelper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar.BloodSugarFragment;

import analytics2.AnalyticsModule;
import analytics2.AnalyticsTracker;
import java.util.Collections;
import tracking.AnalyticsLogger;

public final class BloodSugarChartClickListener implements View.OnClickListener {
    public final BloodSugarFragment fragment;

    @Override
    public final void onClick(View view) {
        BloodSugarFragment bloodSugarFragment = fragment;
        int i = BloodSugarFragment.initialPosition;
        Context context = bloodSugarFragment.requireContext();
        AnalyticsModule analyticsModule = new AnalyticsModule(context);
        // Resolves the module's lazy instance before any logging; the returned value is not kept.
        analyticsModule.instanceLazy.getValue();
        AnalyticsLogger.log("click_item_chart_view_blood_sugar", Collections.emptyMap());
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) analyticsModule.trackerLazy.getValue();
        Bundle bundle = BundleHelper.createBundle(analyticsTracker);
        ((FirebaseAnalytics) analyticsTracker.firebaseAnalytics.getValue()).logEvent("click_item_chart_view_blood_sugar", bundle);
    }

    public BloodSugarChartClickListener(BloodSugarFragment bloodSugarFragment) {
        this.fragment = bloodSugarFragment;
    }
}
