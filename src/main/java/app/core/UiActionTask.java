/*
 * Runs one of three unrelated actions chosen by the integer given at construction, and the target
 * must be the matching type. Action 0 resets a ChangeTracker so its observed tables get resynced.
 * Action 1 forwards an exit event through a HomeFragment's activity. Any other value picks the
 * screen shown after language selection from two feature flags and the onboarding state.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.home.HomeFragment;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.LanguageFragment;
import app.ui.UiExtensionsKt;
import config.FeatureFlagProvider;
import helpers.ActivityHelper;

import java.util.Arrays;

public final class UiActionTask implements Runnable {
    public final int action;
    public final Object target;

    public UiActionTask(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean onBoardingEnabled;
        switch (this.action) {
            case 0:
                ChangeTracker tracker = (ChangeTracker) this.target;
                // clear every observed-table flag and request a resync
                synchronized (tracker) {
                    // The tracker lock is taken before the tables lock. Any code that holds both
                    // must take them in this same order to avoid deadlock.
                    tracker.initialized = false;
                    ChangeTracker.ObservedTables tables = tracker.observedTables;
                    synchronized (tables) {
                        Arrays.fill(tables.flags, false);
                        tables.needsSync = true;
                    }
                }
                return;
            case 1:
                HomeFragment this$0 = (HomeFragment) this.target;
                int i = HomeFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentActivity activity = this$0.getActivity();
                // getActivity returns null once the fragment is detached, and then the task does
                // nothing.
                if (activity != null) {
                    ActivityHelper.handle(activity, "native_exit");
                    return;
                }
                return;
            default:
                LanguageFragment languageFragment = (LanguageFragment) this.target;
                int i2 = LanguageFragment.DEFAULT_INT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageFragment, "this$0");
                Boolean booleanFlag = new FeatureFlagProvider().getBooleanFlag("is_enable_home_v2");
                // A missing flag comes back as null and counts as disabled, and the same holds for
                // the onboarding flag.
                boolean homeV2Enabled = booleanFlag != null ? booleanFlag.booleanValue() : false;
                boolean onboardingDone = languageFragment.getSettingsModel().preferences.isOnboardingCompleted();
                Boolean booleanFlag2 = new FeatureFlagProvider().getBooleanFlag("is_enable_on_boarding");
                if (booleanFlag2 != null) {
                    onBoardingEnabled = booleanFlag2.booleanValue();
                } else {
                    onBoardingEnabled = false;
                }
                // With home V2 off, the result is always homeV1Fragment. With V2 on and onboarding
                // off, it is homeFragment. With both on, it is homeFragment if onboarding is
                // completed and onBoardingFragment otherwise. Example: V2 true, onboarding flag
                // true and onboarding not completed gives onBoardingFragment.
                if (homeV2Enabled) {
                    if (onBoardingEnabled) {
                        if (onboardingDone) {
                            UiExtensionsKt.navigateTo(languageFragment, R.id.homeFragment, null);
                            return;
                        } else {
                            UiExtensionsKt.navigateTo(languageFragment, R.id.onBoardingFragment, null);
                            return;
                        }
                    }
                    UiExtensionsKt.navigateTo(languageFragment, R.id.homeFragment, null);
                    return;
                }
                UiExtensionsKt.navigateTo(languageFragment, R.id.homeV1Fragment, null);
                return;
        }
    }
}
