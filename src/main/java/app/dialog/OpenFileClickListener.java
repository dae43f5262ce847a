/*
 * Opens an exported file from the export options sheet in a viewer app. On click it logs an
 * analytics event, works out a MIME type for the stored URI string and fires a VIEW intent that
 * grants read permission. If no app can view that type it falls back to a share chooser, and any
 * other failure shows an error toast. The sheet's dialog is closed afterwards in each of these
 * cases, but nothing at all happens when the sheet has no activity.
 */
package app.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.widget.BundleHelper;
import androidx.fragment.app.FragmentActivity;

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

public final class OpenFileClickListener implements View.OnClickListener {
    public final ExportOptionsSheet fragment;
    /**
     * The URI string is kept as given and parsed again on each click.
     */
    public final String uri;

    public OpenFileClickListener(ExportOptionsSheet fragment, String uri) {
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
        FragmentActivity activity = sheet.getActivity();

        // Everything, including logging and dismissing, is skipped when the sheet has no activity.
        if (activity != null) {
            AnalyticsModule analytics = new AnalyticsModule(activity);
            Objects.requireNonNull((AnalyticsConfig) analytics.config.getValue());
            AnalyticsLogger.log("on_click_button_open_on_phone_export", AnalyticsEvents.DEFAULT);
            AnalyticsTracker tracker = (AnalyticsTracker) analytics.tracker.getValue();
            Bundle bundle = BundleHelper.createBundle(tracker);
            ((FirebaseAnalytics) tracker.firebaseAnalytics.getValue()).logEvent("on_click_button_open_on_phone_export", bundle);
            Uri parse = Uri.parse(str);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
            Context applicationContext = activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
            String type;
            // Content URIs get their type from the ContentResolver, which may return null if the
            // provider reports none. Other schemes derive the type from the file extension.
            if (Intrinsics.areEqual("content", parse.getScheme())) {
                type = applicationContext.getContentResolver().getType(parse);
            } else {
                // An extension such as "CSV" is lowercased to "csv" before lookup. If no extension
                // is found, the result is an empty string and the lookup yields a null type.
                String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(parse.toString());
                Intrinsics.checkNotNullExpressionValue(fileExtensionFromUrl, "getFileExtensionFromUrl(\u2026.toString()\n            )");
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                String lowerCase = fileExtensionFromUrl.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
                type = singleton.getMimeTypeFromExtension(lowerCase);
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // Without this flag, the receiving app could not read a content URI served by this
            // app.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // A null type is accepted, and the viewer is then resolved from the data alone.
            intent.setDataAndType(parse, type);
            try {
                // Request code 303 goes to the activity's result handling; this listener never
                // reads the result. ActivityNotFoundException is caught before the general
                // Exception, so the fallback below handles only other failures.
                activity.startActivityForResult(intent, 303);
            } catch (ActivityNotFoundException e) {
                // No viewer for this type: offer to share the file instead
                ArrayList newArrayList = CollectionsKt.arrayListOf(new Uri[]{parse});
                Intent intent2 = new Intent("android.intent.action.SEND_MULTIPLE");
                intent2.setType("*/*");
                intent2.putParcelableArrayListExtra("android.intent.extra.STREAM", newArrayList);
                activity.startActivity(Intent.createChooser(intent2, activity.getString(R.string.title_share_with_friends)));
            } catch (Exception e) {
                Context applicationContext2 = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "activity.applicationContext");
                // The message comes from the application's resources and the toast is shown on the
                // application context, not the activity.
                String string = activity.getApplication().getString(R.string.content_error_open_file);
                Intrinsics.checkNotNullExpressionValue(string, "activity.application.get\u2026.content_error_open_file)");

                Toast.makeText(applicationContext2, string, 0).show();
            }
            // Reached after success and after either caught failure, so the sheet closes whatever
            // the outcome.
            Dialog dialog = sheet.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
