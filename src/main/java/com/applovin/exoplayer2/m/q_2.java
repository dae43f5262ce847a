package com.applovin.exoplayer2.m;

import android.content.Context;

import com.belsatec.bloodpressuremonitor.bpmonitor.ui.alarm.AddAlarmFragment;

/**
 * The alarm screen's delete confirmation (an R8 lambda class, kept under the name its caller uses;
 * kind 1 is the only kind made): deletes the alarm being edited.
 */
public final class q_2 implements Runnable {
    public final AddAlarmFragment fragment;
    public final Context context;
    public final int kind;

    public q_2(AddAlarmFragment fragment, Context context, int kind) {
        this.fragment = fragment;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.deleteAlarm(context);
    }
}
