/*
 * Runs one of two deferred actions chosen by mode. Mode 0 dismisses the suggest-remove-ads dialog.
 * Any other mode leaves the add-alarm screen and, if the fragment still has a context, logs the
 * back click both through AnalyticsLogger and to Firebase Analytics.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;

import analytics2.AnalyticsModule;
import analytics2.AnalyticsConfig;
import analytics2.AnalyticsTracker;
import tracking.AnalyticsLogger;
import app.events.AnalyticsEvents;
import kotlin.jvm.internal.Intrinsics;
import app.ui.UiExtensionsKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.alarm.AddAlarmFragment;

import java.util.Objects;

public final class DismissOrTrackRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DismissOrTrackRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0: {
                SuggestRemoveAdsDialog dialog = (SuggestRemoveAdsDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            default: {
                AddAlarmFragment fragment = (AddAlarmFragment) target;
                int i = AddAlarmFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                UiExtensionsKt.navigateBack(fragment);
                // The context is read after navigating back. If the fragment has already lost it,
                // the event is not logged at all.
                Context context = fragment.getContext();
                if (context != null) {
                    // A new AnalyticsModule is built on each run. Its config and tracker are read
                    // through getValue(), and a null from either aborts with NullPointerException.
                    AnalyticsModule analytics = new AnalyticsModule(context);
                    Objects.requireNonNull((AnalyticsConfig) analytics.config.getValue());
                    AnalyticsLogger.log("on_click_back_add_alarm", AnalyticsEvents.DEFAULT);
                    AnalyticsTracker tracker = (AnalyticsTracker) analytics.tracker.getValue();
                    Objects.requireNonNull(tracker);
                    // Firebase gets an empty bundle, so the event carries only its name.
                    Bundle bundle = new Bundle();
                    ((FirebaseAnalytics) tracker.firebaseAnalytics.getValue()).logEvent("on_click_back_add_alarm", bundle);
                    return;
                }
                return;
            }
        }
    }
}
