/*
 * Dispatches clicks from three screens by mode. Mode 0 is the export dialog's OK action: it logs
 * the event, ensures a CSV file exists in the app's files directory and attaches an
 * ExportShareObserver to the export view model's result. Mode 1 goes home from the success screen,
 * and any other mode logs an edit event and opens the profile editor. Every throwable, including
 * the checked IOException that file creation can raise, leaves onClick unchanged through
 * sneakyThrow.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import analytics2.AnalyticsConfig;
import analytics2.AnalyticsModule;
import analytics2.AnalyticsTracker;
import tracking.AnalyticsLogger;
import app.events.AnalyticsEvents;
import app.export.ExportViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.ui.UiExtensionsKt;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.newuser.SuccessFragment;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.UserInformationFragment;

import java.io.File;
import java.util.Objects;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ViewClickDispatcher(Fragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The try covers every branch, so checked exceptions from mode 0 can leave onClick, which
        // declares none.
        try {
            switch (mode) {
                case 0: {
                    ExportFileDialog dialog = (ExportFileDialog) target;
                    int i = ExportFileDialog.DEFAULT_FLAG;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    Context context = dialog.getContext();
                    // Without a context, logging is skipped and the file step below also finds no
                    // context, so the click ends there.
                    if (context != null) {
                        AnalyticsModule analytics = new AnalyticsModule(context);
                        Objects.requireNonNull((AnalyticsConfig) analytics.config.getValue());
                        AnalyticsLogger.log("on_click_button_ok_dialog_export", AnalyticsEvents.DEFAULT);
                        AnalyticsTracker tracker = (AnalyticsTracker) analytics.tracker.getValue();
                        Objects.requireNonNull(tracker);
                        Bundle bundle = new Bundle();
                        ((FirebaseAnalytics) tracker.firebaseAnalytics.getValue()).logEvent("on_click_button_ok_dialog_export", bundle);
                    }
                    File file;
                    Context context2 = dialog.getContext();
                    if (context2 != null) {
                        // A fixed name in internal storage, so every export reuses the same file.
                        File file2 = new File(context2.getFilesDir(), "My BP Tracker.csv");
                        // createNewFile returns false when the file already exists, which is
                        // harmless because existence is checked next. An IOException reaches the
                        // outer catch.
                        file2.createNewFile();
                        file = file2.exists() ? file2 : null;
                    } else {
                        file = null;
                    }

                    // With no context there is no file, and the click does nothing more. The CSV
                    // is written and shared only when exportResult delivers to the
                    // ExportShareObserver. Each click replaces the observer attached by the
                    // previous one.
                    if (file != null) {
                        // Observers are bound to the view lifecycle, so they are dropped when the
                        // dialog's view is destroyed. getViewLifecycleOwner throws if no view
                        // exists.
                        dialog.getExportViewModel().exportResult.removeObservers(dialog.getViewLifecycleOwner());
                        dialog.getExportViewModel().exportResult.observe(dialog.getViewLifecycleOwner(), new ExportShareObserver(dialog, file));
                        return;
                    }
                    return;
                }
                case 1: {
                    SuccessFragment fragment = (SuccessFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Navigates to the home destination with no arguments.
                    UiExtensionsKt.navigateTo(fragment, R.id.homeFragment, null);
                    return;
                }
                default: {
                    UserInformationFragment fragment = (UserInformationFragment) target;
                    int i = UserInformationFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Context context = fragment.getContext();
                    // Without a context only the logging is skipped; navigation to the editor
                    // still happens.
                    if (context != null) {
                        AnalyticsModule analytics = new AnalyticsModule(context);
                        Objects.requireNonNull((AnalyticsConfig) analytics.config.getValue());
                        AnalyticsLogger.log("on_click_button_edit_user_info", AnalyticsEvents.DEFAULT);
                        AnalyticsTracker tracker = (AnalyticsTracker) analytics.tracker.getValue();
                        Objects.requireNonNull(tracker);
                        Bundle bundle = new Bundle();
                        ((FirebaseAnalytics) tracker.firebaseAnalytics.getValue()).logEvent("on_click_button_edit_user_info", bundle);
                    }

                    UiExtensionsKt.navigateTo(fragment, R.id.editUserInformationFragment, null);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword here only tells the language's flow
            // rules that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from createNewFile) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, checked
        // or not.
        throw (T) thrown;
    }
}
