package com.applovin.exoplayer2.ui;

import app.dialog.RemoveAdsDialog;

/**
 * Closes the remove-ads dialog a moment after a completed purchase (an R8 lambda class, kept under
 * the name its caller uses; kind 1 is the only kind made).
 */
public final class DispatchRunnable implements Runnable {
    public final RemoveAdsDialog dialog;
    public final int kind;

    public DispatchRunnable(RemoveAdsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
