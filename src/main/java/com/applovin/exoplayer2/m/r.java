package com.applovin.exoplayer2.m;

import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar.AddBloodSugarFragment;

/**
 * The step that runs once the "full_save_bp" interstitial is closed or has failed (UiTaskRunnable
 * kind 0), and after the warning dialog of an edit. Kind 1 stores the reading of an
 * AddBloodSugarFragment and goes back; it is the only kind.
 */
public final class r implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public r(Object fragment, Object item, int kind) {
        this.a = fragment;
        this.b = item;
        this.c = kind;
    }

    @Override
    public void run() {
        if (c == 1) {
            ((AddBloodSugarFragment) a).recordAndClose((BloodSugar) b);
        }
    }
}
