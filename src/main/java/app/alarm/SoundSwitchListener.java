/*
 * Records each toggle of the add-alarm sound switch as an analytics event, but only while the
 * fragment is attached to a context. The same event name is sent twice: first through
 * AnalyticsLogger with no parameters, then to Firebase Analytics with a bundle built from the
 * tracker.
 */
package app.alarm;

import android.content.Context;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.widget.BundleHelper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.alarm.AddAlarmFragment;

import java.util.Objects;

import analytics2.AnalyticsConfig;
import analytics2.AnalyticsModule;
import analytics2.AnalyticsTracker;
import tracking.AnalyticsLogger;

public final class SoundSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AddAlarmFragment fragment;

    public SoundSwitchListener(AddAlarmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AddAlarmFragment addAlarmFragment = this.fragment;
        // requireContext throws when the fragment is detached, so this check keeps a late toggle
        // from crashing.
        if (addAlarmFragment.getContext() != null) {
            Context context = addAlarmFragment.requireContext();
            AnalyticsModule analyticsModule = new AnalyticsModule(context);
            // Fails with NullPointerException if the config value is null; the value itself is not
            // used afterwards.
            Objects.requireNonNull((AnalyticsConfig) analyticsModule.config.getValue());
            AnalyticsLogger.logEvent("on_check_change_switch_sound", java.util.Collections.emptyMap());
            AnalyticsTracker tracker = (AnalyticsTracker) analyticsModule.tracker.getValue();
            Bundle bundle = BundleHelper.createBundle(tracker);
            ((FirebaseAnalytics) tracker.firebaseAnalytics.getValue()).logEvent("on_check_change_switch_sound", bundle);
        }
    }

}
