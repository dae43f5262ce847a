package com.applovin.exoplayer2.d;

import android.app.Activity;

import ads4.AdsManager;
import ads4.Callback;
import callbacks.FunctionAdapter;
import kotlin.Unit;

/**
 * The splash's load callback for "full_splash" (an R8 lambda class, kept under the name its
 * callers use; kind 1 is the only kind they make). Once the load has ended, either way, the
 * interstitial is shown through the manager, which runs onComplete when the ad is closed or at
 * once when there is none to show.
 */
public final class c0_2 implements Callback<Unit> {
    public final AdsManager manager;
    public final Activity activity;
    public final Runnable onComplete;
    public final int kind;

    public c0_2(AdsManager manager, Activity activity, Runnable onComplete, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.onComplete = onComplete;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Unit result) {
        manager.showInterstitialWithCallback(activity, "full_splash", new FunctionAdapter(onComplete));
    }

    @Override
    public void onFailure(Exception exception) {
        manager.showInterstitialWithCallback(activity, "full_splash", new FunctionAdapter(onComplete));
    }
}
