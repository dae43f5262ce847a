/*
 * Runs one of three deferred actions, picked by mode at construction, and casts the target to
 * match. Mode 0 completes remove-ads in its dialog: it creates the shared AdConfigManager on first
 * use, disables it, runs the dialog's callback, schedules a follow-up on the main looper and shows
 * a congratulation toast. Mode 1 leaves the add-blood-pressure screen and flags a back press in
 * its ad view model. Any other mode logs a back-click event and leaves the challenge details
 * screen.
 */
package app.dialog;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.AdConfigManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.ui.UiExtensionsKt;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.add.AddBloodPressureFragment;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.challenges.DetailsChallengeFragment;

public final class DelayedActionRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DelayedActionRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                RemoveAdsDialog dialog = (RemoveAdsDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AppCompatActivity context = dialog.getActivity();
                Intrinsics.checkNotNullParameter(context, "context");
                // Creates the shared instance on first use with this activity; later runs reuse
                // whatever instance already exists.
                if (AdConfigManager.instance == null) {
                    AdConfigManager.instance = new AdConfigManager(context, null);
                }

                AdConfigManager adConfigManager = AdConfigManager.instance;
                Intrinsics.checkNotNull(adConfigManager);
                // Ads are turned off before the callback runs, so the callback already sees the
                // disabled state.
                adConfigManager.setEnabled(false);
                Function0<kotlin.Unit> function0 = dialog.getCallback();
                if (function0 != null) {
                    function0.invoke();
                }

                // Posted with the dialog and mode 1 to run 100 ms later on the main looper, so it
                // runs only after this method and the toast call have returned.
                new Handler(Looper.getMainLooper()).postDelayed(new com.applovin.exoplayer2.ui.DispatchRunnable(dialog, 1), 100L);
                String string = dialog.getContext().getString(R.string.congrat_message_premium);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026.congrat_message_premium)");
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(dialog.getActivity(), string, 0).show();
                return;
            }
            case 1: {
                AddBloodPressureFragment fragment = (AddBloodPressureFragment) target;
                int i = AddBloodPressureFragment.initialValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Navigation comes first. The back-press flag is then set to true on the ad view
                // model so its observers can react.
                UiExtensionsKt.navigateBack(fragment);
                fragment.getAdViewModel().getBackPressed().setValue(Boolean.TRUE);
                return;
            }
            default: {
                DetailsChallengeFragment fragment = (DetailsChallengeFragment) target;
                int defaultValue = DetailsChallengeFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The event is logged with a null bundle before leaving the screen.
                UiExtensionsKt.logEvent(fragment, "click_back_detail_challenge_view", null);
                UiExtensionsKt.navigateBack(fragment);
                return;
            }
        }
    }
}
