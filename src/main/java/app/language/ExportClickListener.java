/*
 * Starts a CSV export on click: it logs an export event, creates the export file in the app's
 * internal files directory, then waits for the next value of the export view model's profiles
 * LiveData and hands it to ExportFileObserver. The logging step and the file step each check
 * getContext on their own, so a fragment with no context skips both and nothing is exported. Any
 * exception, checked ones included, leaves the method through rethrow unchanged.
 */
package app.language;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.BundleHelper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import analytics2.AnalyticsConfig;
import analytics2.AnalyticsModule;
import analytics2.AnalyticsTracker;

import tracking.AnalyticsLogger;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.UserInformationFragment;

import java.io.File;
import java.util.Objects;

import app.export.ExportViewModel;

import app.events.AnalyticsEvents;

public final class ExportClickListener implements View.OnClickListener {

    public final UserInformationFragment fragment;

    public ExportClickListener(UserInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            Context context = fragment.getContext();
            if (context != null) {
                AnalyticsModule analyticsModule = new AnalyticsModule(context);
                Objects.requireNonNull((AnalyticsConfig) analyticsModule.config.getValue());
                AnalyticsLogger.logEvent("on_click_export_file_user", AnalyticsEvents.CATEGORY_DEFAULT);
                AnalyticsTracker tracker = (AnalyticsTracker) analyticsModule.tracker.getValue();
                Bundle bundle = BundleHelper.createBundle(tracker);
                ((FirebaseAnalytics) tracker.firebaseAnalytics.getValue()).logEvent("on_click_export_file_user", bundle);
            }

            Context context2 = fragment.getContext();
            File fileUserInfo;
            if (context2 != null) {
                fileUserInfo = new File(context2.getFilesDir(), "My BP Tracker.csv");
                // createNewFile returns false when the file already exists, which keeps an earlier
                // export's file; only when no file exists afterwards is the export skipped.
                fileUserInfo.createNewFile();
                if (!fileUserInfo.exists()) {
                    fileUserInfo = null;
                }
            } else {
                fileUserInfo = null;
            }
            // Each click registers an observer that removes itself after its first update, bound
            // to the owner passed as the first argument.
            if (fileUserInfo != null) {
                // The profiles LiveData is held in a final local so the anonymous observer below
                // can reach it to unregister itself.
                final LiveData profiles = ((ExportViewModel) fragment.exportViewModel.getValue()).profiles;
                final Observer exportObserver = new ExportFileObserver(fragment, fileUserInfo);
                // Binding to the view lifecycle owner means the observer gets no updates while the
                // view is stopped and is dropped when the view is destroyed; if profiles already
                // holds a value, it arrives once the owner is active.
                profiles.observe(fragment.getViewLifecycleOwner(), new Observer() {
                    @Override
                    public void onChanged(Object value) {
                        // Removing itself before delegating makes each click export once, so later
                        // profile changes don't rewrite the file or reopen the sheet.
                        profiles.removeObserver(this);
                        exportObserver.onChanged(value);
                    }
                });
            }
        } catch (Throwable throwable) {
            // The call never returns normally; writing throw lets the compiler treat this branch
            // as ending the method.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from createNewFile) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is without
        // being wrapped or declared.
        throw (T) thrown;
    }
}
