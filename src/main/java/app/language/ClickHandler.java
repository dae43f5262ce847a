/*
 * Dispatches a click to one of two fragment actions chosen by the int given at construction: one
 * opens a themed popup menu anchored to the clicked view, the other records a chart item click
 * with both the app's analytics logger and Firebase Analytics. The fragment is stored untyped and
 * cast on every click, so each handler instance must pair a type with the matching fragment class.
 */
package app.language;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import analytics2.AnalyticsConfig;
import analytics2.AnalyticsModule;
import analytics2.AnalyticsTracker;

import base.BaseBindingFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.EditUserInformationFragment;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.tracker.TrackerFragment;

import app.events.AnalyticsEvents;

import java.util.Objects;

import tracking.AnalyticsLogger;

public final class ClickHandler implements View.OnClickListener {
    // 0: height menu of EditUserInformationFragment, otherwise chart item click in TrackerFragment
    public final int type;
    /**
     * Kept as Object so one class can serve both fragments; onClick casts it according to type,
     * and a mismatched pair throws ClassCastException at click time.
     */
    public final Object fragment;

    public ClickHandler(BaseBindingFragment baseBindingFragment, int type) {
        this.type = type;
        this.fragment = baseBindingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch(this.type) {
            case 0:
                EditUserInformationFragment editUserInformationFragment = (EditUserInformationFragment) this.fragment;
                // Wrapping the fragment's context with the CustomPopup style makes the popup menu
                // take that theme instead of the activity's default.
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(editUserInformationFragment.requireContext(), R.style.CustomPopup);
                editUserInformationFragment.showPopupMenu(contextThemeWrapper, view, R.menu.menu_height);
                return;
            default:
                TrackerFragment trackerFragment = (TrackerFragment) this.fragment;
                Context context = trackerFragment.requireContext();
                // A fresh AnalyticsModule is built from the fragment's context on every click
                // rather than being held by the handler.
                AnalyticsModule analyticsModule = new AnalyticsModule(context);
                // If the config holder yields null, this throws NullPointerException before either
                // event is logged.
                Objects.requireNonNull((AnalyticsConfig) analyticsModule.config.getValue());
                AnalyticsLogger.logEvent("on_click_item_chart_view", AnalyticsEvents.CATEGORY_DEFAULT);
                AnalyticsTracker tracker = (AnalyticsTracker) analyticsModule.tracker.getValue();
                Objects.requireNonNull(tracker);
                // The Firebase event is sent with an empty Bundle, so it carries only its name and
                // no parameters.
                Bundle bundle = new Bundle();
                ((FirebaseAnalytics) tracker.firebaseAnalytics.getValue()).logEvent("on_click_item_chart_view", bundle);
        }
    }
}
