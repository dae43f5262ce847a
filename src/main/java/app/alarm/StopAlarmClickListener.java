/*
 * Handles the stop button on the ringing-alarm screen. It records the click as an analytics event,
 * stops AlarmService, opens MainActivity with the go_to_main extra set to true, and closes the
 * ringing screen. Because analytics run first, the event is already sent if a later step throws.
 */
package app.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.BundleHelper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belsatec.bloodpressuremonitor.bpmonitor.MainActivity;
import com.belsatec.bloodpressuremonitor.bpmonitor.service.AlarmService;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.alarm.RingAlarmActivity;

import java.util.Objects;

import analytics2.AnalyticsConfig;
import analytics2.AnalyticsModule;
import analytics2.AnalyticsTracker;
import tracking.AnalyticsLogger;

public final class StopAlarmClickListener implements View.OnClickListener {
    public final RingAlarmActivity activity;

    public StopAlarmClickListener(RingAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RingAlarmActivity ringAlarmActivity = this.activity;
        AnalyticsModule analyticsModule = new AnalyticsModule(ringAlarmActivity);
        // A null config value throws NullPointerException here, ending the click handler before
        // the service is stopped or any navigation happens.
        Objects.requireNonNull((AnalyticsConfig) analyticsModule.config.getValue());
        AnalyticsLogger.logEvent("on_click_stop_ring_alarm", java.util.Collections.emptyMap());
        AnalyticsTracker tracker = (AnalyticsTracker) analyticsModule.tracker.getValue();
        Bundle bundle = BundleHelper.createBundle(tracker);
        ((FirebaseAnalytics) tracker.firebaseAnalytics.getValue()).logEvent("on_click_stop_ring_alarm", bundle);
        Intent intent = new Intent(ringAlarmActivity.getApplicationContext(), AlarmService.class);
        Context applicationContext = ringAlarmActivity.getApplicationContext();
        // A null application context skips only stopService; navigation still proceeds.
        if (applicationContext != null) {
            applicationContext.stopService(intent);
        }
        Intent intent2 = new Intent(ringAlarmActivity, MainActivity.class);
        intent2.putExtra("go_to_main", true);
        // MainActivity is started before finish, so the ringing screen is replaced instead of just
        // closed.
        ringAlarmActivity.startActivity(intent2);
        ringAlarmActivity.finish();
    }

}
