/*
 * Adapts one stored object to three callback interfaces. An Rx Consumer keeps only NORMAL
 * blood-pressure records and posts them to a tracker view model. A LiveData Observer uses the kind
 * code to update either a blood-sugar history adapter or an information screen. The invoke
 * callback forwards to a_2.c0. Each method casts d without checking, so the stored object must
 * match the entry point that is called, or a ClassCastException is thrown.
 */
package com.applovin.exoplayer2.a;

import app.adapter.BloodSugarAdapter;
import app.models.BloodPressureCategory;
import app.tracker.TrackerHistoryViewModel;

import androidx.lifecycle.Observer;

import com.applovin.exoplayer2.l.p;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.InformationResponse;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar.BloodSugarFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.InformationFragment;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import util.TypeKeys;

public final class l0_2 implements p.a_2, Observer, Consumer {

    // Selects which of the merged lambda bodies runs in onChanged.
    public final int c;

    /**
     * Receiver object whose expected type depends on which interface method is used and, for
     * onChanged, on c.
     */
    public final Object d;

    /**
     * The kind is stored in c and read only by onChanged; accept and invoke ignore it.
     */
    public l0_2(Object obj, int kind) {
        this.c = kind;
        this.d = obj;
    }

    /**
     * Keeps only records whose getType() is NORMAL, in input order, and uses postValue so it can
     * be called off the main thread; an empty input list still posts an empty list rather than
     * skipping the update.
     */
    @Override // reactive.Consumer
    public void accept(Object obj) {
        TrackerHistoryViewModel trackerViewModel = (TrackerHistoryViewModel) this.d;
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(trackerViewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : it) {
            if (((BloodPressure) obj2).getType() == BloodPressureCategory.NORMAL) {
                arrayList.add(obj2);
            }
        }
        trackerViewModel.getLiveListBloodPressureRecord().postValue(arrayList);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Any kind other than 1 falls through to the information branch, so 0 or an unknown code
        // both end up filtering information items.
        switch (this.c) {
            case 1:
                BloodSugarFragment this$0 = (BloodSugarFragment) this.d;
                Condition it = (Condition) obj;
                int position = BloodSugarFragment.initialPosition;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.setSelectedCondition(it);
                BloodSugarAdapter historyAdapter = this$0.getHistoryAdapter();
                Condition selectedCondition = this$0.getSelectedCondition();
                // A stored selectedCondition takes priority for the adapter, but
                // setSelectedCondition always receives the freshly emitted value.
                if (selectedCondition != null) {
                    it = selectedCondition;
                }
                Intrinsics.checkNotNullExpressionValue(it, "conditionLastInput ?: it");
                historyAdapter.setCondition(it);
                return;
            default:
                InformationFragment this$02 = (InformationFragment) this.d;
                List it2 = (List) obj;
                int position2 = InformationFragment.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullExpressionValue(it2, "it");
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : it2) {
                    // Items are matched by equality with TypeKeys.of(8) through areEqual, which is
                    // null-safe and treats two nulls as equal.
                    if (Intrinsics.areEqual(((InformationResponse) obj2).getType(), TypeKeys.of(8))) {
                        arrayList.add(obj2);
                    }
                }
                // Only the first matching item is shown; with no match the fragment keeps whatever
                // information it already had.
                if (!arrayList.isEmpty()) {
                    this$02.setInformation((InformationResponse) CollectionsKt.first(arrayList));
                }
                return;
        }
    }

    /**
     * Passes d and the argument to a_2.c0 without inspecting either.
     */
    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.c0((b_2.a_2) this.d, (b_2) obj);
    }
}
