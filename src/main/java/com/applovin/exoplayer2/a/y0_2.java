package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.splash.SplashFragment;

import app.language.LanguageFragmentArgs;
import app.ui.UiExtensionsKt;
import config.FeatureFlagProvider;

/**
 * The splash's next step once its ads and timeout let it go on (an R8 lambda class, kept under the
 * name its caller uses; kind 5 is the only kind made). The language screen, without a back arrow,
 * comes first when the remote flag "show_language_after_splash" is on and no language has been
 * chosen yet; otherwise the splash routes on by its own flags.
 */
public final class y0_2 implements Runnable {
    public final SplashFragment fragment;
    public final int kind;

    public y0_2(SplashFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity activity = fragment.getActivity();
        if (fragment.isDetached() || activity == null) {
            return;
        }
        boolean languageSelected = activity.getSharedPreferences("SHARED_PREF_NAME", 0).getBoolean("select_language", false);
        Boolean showLanguage = new FeatureFlagProvider().getBoolean("show_language_after_splash");
        if (Boolean.TRUE.equals(showLanguage) && !languageSelected) {
            UiExtensionsKt.navigateTo(fragment, R.id.languageFragment, new LanguageFragmentArgs(false).toBundle());
        } else {
            fragment.navigateNext();
        }
    }
}
