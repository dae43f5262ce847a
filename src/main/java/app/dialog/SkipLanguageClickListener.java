/*
 * Handles two clicks by mode. Mode 0 closes the date dialog. Any other mode is the skip action on
 * the language screen: it selects English, shows a full-screen ad while the fragment has an
 * activity, and logs a skip event to the app logger and Firebase Analytics.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import ads.AdsHelper;
import analytics2.AnalyticsModule;
import analytics2.AnalyticsConfig;
import analytics2.AnalyticsTracker;
import tracking.AnalyticsLogger;
import app.core.UiActionTask;
import app.events.AnalyticsEvents;
import kotlin.jvm.internal.Intrinsics;
import app.models.Language;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.LanguageFragment;

import java.util.Objects;

public final class SkipLanguageClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public SkipLanguageClickListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                DateDialogFragment dateDialog = (DateDialogFragment) target;
                Intrinsics.checkNotNullParameter(dateDialog, "this$0");
                Dialog dialog = dateDialog.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                LanguageFragment fragment = (LanguageFragment) target;
                int defaultInt = LanguageFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // English is applied before the ad and the logging, so the choice stands even if
                // either of them fails.
                fragment.onLanguageSelected(Language.ENGLISH);

                // This check guards only the ad. requireContext below still throws
                // IllegalStateException if the fragment is detached.
                if (fragment.getActivity() != null) {
                    AdsHelper.showFullSplash(fragment.requireActivity(), new UiActionTask(fragment, 2));
                }
                Context context = fragment.requireContext();
                AnalyticsModule analytics = new AnalyticsModule(context);
                Objects.requireNonNull((AnalyticsConfig) analytics.config.getValue());
                AnalyticsLogger.log("on_click_button_skip", AnalyticsEvents.DEFAULT);
                AnalyticsTracker tracker = (AnalyticsTracker) analytics.tracker.getValue();
                Objects.requireNonNull(tracker);
                // Empty bundle, so the event is logged by name only.
                Bundle bundle = new Bundle();
                ((FirebaseAnalytics) tracker.firebaseAnalytics.getValue()).logEvent("on_click_button_skip", bundle);
                return;
            }
        }
    }
}
