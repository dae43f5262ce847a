/*
 * Dialog button listener that records an "on_click_delete_alarm" analytics event, runs the
 * supplied callback, and then cancels the dialog.
 */
package app.chart;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.widget.BundleHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics2.AnalyticsConfig;
import analytics2.AnalyticsModule;
import analytics2.AnalyticsTracker;
import logging.EventLogger;
import params.EventParams;

import java.util.Objects;

public final class DeleteAlarmClickListener implements DialogInterface.OnClickListener {
  public final Context context;
  public final Runnable callback;

  public DeleteAlarmClickListener(Context context, Runnable runnable) {
    this.context = context;
    callback = runnable;
  }

  @Override// DialogInterface.OnClickListener
  public final void onClick(DialogInterface dialogInterface, int i) {
    // A new AnalyticsModule is created from the stored context on every click.
    AnalyticsModule analytics = new AnalyticsModule(context);
    // Throws NullPointerException if the config value is null, which stops the logging, the
    // callback and the cancel.
    Objects.requireNonNull((AnalyticsConfig) analytics.config.getValue());
    // The same event name is sent twice: once through EventLogger, and once directly to Firebase
    // Analytics with a bundle built from the tracker.
    EventLogger.logEvent("on_click_delete_alarm", EventParams.DEFAULT);
    AnalyticsTracker tracker = (AnalyticsTracker) analytics.tracker.getValue();
    Bundle bundle = BundleHelper.createBundle(tracker);
    ((FirebaseAnalytics) tracker.firebaseAnalytics.getValue()).logEvent("on_click_delete_alarm", bundle);
    // The callback runs after both events are logged and before the dialog is cancelled, so if
    // logging throws, neither happens.
    callback.run();
    dialogInterface.cancel();
  }
}
