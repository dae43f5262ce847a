/*
 * Routes one stored object through callback roles selected by c. As a Continuation, kind 1 relays
 * a task outcome into a TaskCompletionSource, and any other kind parses a messaging registration
 * Bundle into a string result. As a LiveData Observer, kind 3 sets the date on the add-pressure
 * screen, kind 4 toggles a challenge history label, and any other kind may show a remove-ads
 * dialog on the tracker. Both switches read the same c, so a kind of 3 or 4 reaching then takes
 * the Bundle path, and a kind of 1 reaching onChanged takes the tracker path.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.binding.BaseAnimatedBinding;
import app.models.DatePicker;
import app.tracker.NoOpFunction;
import app.dialog.SuggestRemoveAdsDialog;

import com.applovin.exoplayer2.l.p;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.add.AddBloodPressureFragment;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.challenges.DetailsChallengeFragment;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.tracker.TrackerFragment;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import executors.ExecutorHolder;

import rpc.MessagingRpc;

import kotlin.jvm.internal.Intrinsics;

public final class p0_2 implements p.a_2, Continuation, Observer {

    // Selects which of the merged lambda bodies runs in then and onChanged.
    public final int c;

    public final Object d;

    /**
     * The kind is read by then and onChanged; invoke ignores it.
     */
    public p0_2(Object obj, int kind) {
        this.c = kind;
        this.d = obj;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.h((b_2.a_2) this.d, (b_2) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws IOException {
        switch (this.c) {
            case 1:
                TaskCompletionSource completionSource = (TaskCompletionSource) this.d;
                ExecutorService executorService = ExecutorHolder.executor;
                // trySetResult and trySetException leave an already completed source as it is
                // instead of throwing; this continuation always returns null.
                if (task.isSuccessful()) {
                    completionSource.trySetResult(task.getResult());
                    return null;
                }
                Exception exc = task.getException();
                // A failed task must carry an exception; if it is null, requireNonNull throws
                // NullPointerException and the source is left incomplete.
                Objects.requireNonNull(exc);
                completionSource.trySetException(exc);
                return null;
            default:
                MessagingRpc tokenTask = (MessagingRpc) this.d;
                Objects.requireNonNull(tokenTask);
                // getResult(IOException.class) rethrows an IOException failure of the task
                // directly, while other failures surface wrapped in RuntimeExecutionException.
                Bundle result = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (result == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // Keys are checked in priority order: registration_id, then unregistered, then
                // error; the first non-null of the first two becomes the string result.
                String token = result.getString("registration_id");
                if (token != null) {
                    return token;
                }
                String unregistered = result.getString("unregistered");
                if (unregistered != null) {
                    return unregistered;
                }
                String error = result.getString("error");
                // The RST error code becomes INSTANCE_ID_RESET; any other error string is used as
                // the exception message unchanged.
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                // Reached only when the bundle has none of the three keys; it is logged with a
                // stack trace and reported as SERVICE_NOT_AVAILABLE, the same as a null bundle.
                Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.c) {
            case 3:
                AddBloodPressureFragment this$0 = (AddBloodPressureFragment) this.d;
                DatePicker datePicker = (DatePicker) obj;
                int value = AddBloodPressureFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so only the date
                // changes and the stored time of day is kept; the month is passed through
                // unchanged, in Calendar's zero-based form.
                this$0.calendar.set(1, datePicker.getYear());
                this$0.calendar.set(2, datePicker.getMonth());
                this$0.calendar.set(5, datePicker.getDay());
                this$0.showDateTime(this$0.calendar.getTime());
                return;
            case 4:
                DetailsChallengeFragment this$02 = (DetailsChallengeFragment) this.d;
                List it = (List) obj;
                int value2 = DetailsChallengeFragment.defaultValue;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                View tvHistory = ((BaseAnimatedBinding) this$02.getBinding()).contentChallenge.tvHistory;
                Intrinsics.checkNotNullExpressionValue(tvHistory, "binding.contentChallenge.tvHistory");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // 0 and 8 are View.VISIBLE and View.GONE, so the history label shows only when the
                // list has entries.
                tvHistory.setVisibility(!it.isEmpty() ? 0 : 8);
                return;
            default:
                TrackerFragment this$03 = (TrackerFragment) this.d;
                Boolean isShowDialog = (Boolean) obj;
                int selection = TrackerFragment.INITIAL_SELECTION;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // This flag comes from isRemoveAdsDialogShown; once it is true, the dialog is
                // never shown again, and it is set right after the dialog is shown.
                boolean isFeatureEnabled = this$03.getSettings().preferences.isRemoveAdsDialogShown();
                Context context = this$03.getContext();
                // Premium status is read from a separate preferences file; with no attached
                // context the user is treated as not premium.
                boolean isPremium = context != null
                        ? context.getSharedPreferences("AppBillingHelper", 0).getBoolean("PREF_IS_PREMIUM_ACCOUNT", false)
                        : false;
                if (!isFeatureEnabled) {
                    Intrinsics.checkNotNullExpressionValue(isShowDialog, "isShowDialog");
                    // getActivity() is checked before requireActivity(), so a detached fragment
                    // skips the dialog instead of throwing, and the shown flag stays false for a
                    // later emission.
                    if (isShowDialog.booleanValue() && !isPremium && this$03.getActivity() != null) {
                        SuggestRemoveAdsDialog.Companion.show((AppCompatActivity) this$03.requireActivity(), NoOpFunction.INSTANCE);
                        this$03.getSettings().preferences.setRemoveAdsDialogShown(true);
                    }
                }
                return;
        }
    }
}
