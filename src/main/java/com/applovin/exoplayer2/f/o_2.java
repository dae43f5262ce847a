package com.applovin.exoplayer2.f;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.category.CategoryFragment;

import app.ui.UiExtensionsKt;

/**
 * Runs after the dashboard's ad, picked by kind: 3 opens the blood-pressure tracker from a
 * CategoryFragment.
 */
public final class o_2 implements Runnable {
    public final Object target;
    public final int kind;

    public o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                UiExtensionsKt.navigateTo((CategoryFragment) target, R.id.trackerFragment, null);
                return;
            default:
                return;
        }
    }
}
