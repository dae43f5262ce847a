/*
 * Carries one stored object into three callback roles. An Rx Consumer pushes a list into either an
 * alarm view model or a tracker view model, depending on c. A LiveData Observer submits a list to
 * an information fragment's adapter, and invoke forwards to a_2.m. Each path casts d without
 * checking, so the stored object has to match the role in use.
 */
package com.applovin.exoplayer2.a;

import androidx.lifecycle.Observer;

import app.adapter.InformationAdapter;
import app.alarm.AlarmViewModel;
import app.tracker.TrackerHistoryViewModel;

import com.applovin.exoplayer2.l.p;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category.AllFragment;

import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class r0_2 implements p.a_2, Consumer, Observer {

    // Selects which of the merged lambda bodies runs in accept.
    public final int c;

    public final Object d;

    /**
     * The kind is read only by accept; onChanged and invoke ignore it.
     */
    public r0_2(Object obj, int kind) {
        this.c = kind;
        this.d = obj;
    }

    @Override // reactive.Consumer
    public final void accept(Object obj) {
        switch (this.c) {
            case 1:
                AlarmViewModel alarmViewModel = (AlarmViewModel) this.d;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(alarmViewModel, "this$0");
                // setValue, unlike postValue in the other branch, must run on the main thread or
                // LiveData throws.
                alarmViewModel.getAlarms().setValue(list);
                return;
            default:
                TrackerHistoryViewModel trackerViewModel = (TrackerHistoryViewModel) this.d;
                List it = (List) obj;
                Intrinsics.checkNotNullParameter(trackerViewModel, "this$0");
                // The list is posted unfiltered; postValue may be called from any thread, and if
                // several values are posted before delivery, observers receive only the latest.
                trackerViewModel.getLiveListBloodPressureRecord().postValue(it);
                return;
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AllFragment this$0 = (AllFragment) this.d;
        List it = (List) obj;
        int value = AllFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        InformationAdapter informationAdapter = this$0.informationAdapter();
        // The emitted list is passed to the adapter as is, with no null check or filtering.
        informationAdapter.submitList(it);
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.m((b_2.a_2) this.d, (b_2) obj);
    }
}
