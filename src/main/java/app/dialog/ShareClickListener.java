/*
 * Shares an exported file from the export options sheet. On click, when the sheet still has an
 * activity, it logs a share event to the app logger and Firebase Analytics. It then wraps the
 * stored URI string in a one-item SEND_MULTIPLE intent, opens the system chooser and closes the
 * sheet. With no activity, nothing happens.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.BundleHelper;

import analytics2.AnalyticsModule;
import analytics2.AnalyticsConfig;
import analytics2.AnalyticsTracker;
import tracking.AnalyticsLogger;
import app.events.AnalyticsEvents;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import java.util.ArrayList;
import java.util.Objects;

public final class ShareClickListener implements View.OnClickListener {
    public final ExportOptionsSheet fragment;
    public final String uri;

    public ShareClickListener(ExportOptionsSheet fragment, String uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public final void onClick(View view) {
        ExportOptionsSheet sheet = fragment;
        String str = uri;
        int i = ExportOptionsSheet.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        Intrinsics.checkNotNullParameter(str, "$uriFile");
        // The activity serves as the context for analytics, the chooser title and startActivity,
        // so no NEW_TASK flag is needed.
        Context context = sheet.getActivity();
        if (context != null) {
            AnalyticsModule analytics = new AnalyticsModule(context);
            Objects.requireNonNull((AnalyticsConfig) analytics.config.getValue());
            AnalyticsLogger.log("on_click_button_share_export", AnalyticsEvents.DEFAULT);
            AnalyticsTracker tracker = (AnalyticsTracker) analytics.tracker.getValue();
            Bundle bundle = BundleHelper.createBundle(tracker);
            ((FirebaseAnalytics) tracker.firebaseAnalytics.getValue()).logEvent("on_click_button_share_export", bundle);
            // Uri.parse does not validate, so a malformed string still yields a Uri and only the
            // receiving app sees the problem.
            Uri parse = Uri.parse(str);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
            ArrayList newArrayList = CollectionsKt.arrayListOf(new Uri[]{parse});
            Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
            intent.setType("*/*");
            intent.putParcelableArrayListExtra("android.intent.extra.STREAM", newArrayList);
            // Nothing guards this call, so an exception here leaves the sheet open because the
            // dismiss below is skipped.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.title_share_with_friends)));
            Dialog dialog = sheet.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
