/*
 * Wraps one stored object for four separate callbacks, each casting c to the type its path needs.
 * Buffer release is delegated to c_2.a. A cursor function records each row as a dropped event. A
 * LiveData observer pushes a new blood-sugar unit to a fragment and its history adapter, and
 * invoke forwards to a_2.I.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;

import androidx.lifecycle.Observer;

import app.adapter.BloodSugarAdapter;
import app.persistence.EventStore;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.k_2;
import com.applovin.exoplayer2.l.p;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar.BloodSugarFragment;

import encoding.Encoding;
import logging.DroppedEvent;

import java.util.Objects;

import runtime.Intrinsics;

public final class m0_2 implements p.a_2, i_2.a_2, EventStore.Function, Observer {

    public final Object c;

    public m0_2(Object obj) {
        this.c = obj;
    }

    @Override // com.applovin.exoplayer2.c.i_2.a_2
    public final void releaseOutputBuffer(i_2 buffer) {
        com.applovin.exoplayer2.i.c_2.a((com.applovin.exoplayer2.i.c_2) this.c, (k_2) buffer);
    }

    /**
     * Reads rows from the cursor's current position to the end, passing column 0 as an int and
     * column 1 as a string to recordDropped with reason MESSAGE_TOO_OLD; it always returns null
     * and does not close the cursor.
     */
    @Override // app.persistence.EventStore.Function
    public final Object apply(Object obj) {
        EventStore this$0 = (EventStore) this.c;
        Cursor cursor = (Cursor) obj;
        Encoding defaultEncoding = EventStore.DEFAULT_ENCODING;
        Objects.requireNonNull(this$0);
        while (cursor.moveToNext()) {
            this$0.recordDropped(cursor.getInt(0), DroppedEvent.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BloodSugarFragment this$0 = (BloodSugarFragment) this.c;
        UnitBloodSugar it = (UnitBloodSugar) obj;
        int position = BloodSugarFragment.initialPosition;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The unit is stored on the fragment as well as pushed to the adapter, keeping both in
        // step on each emission.
        this$0.unit = it;
        BloodSugarAdapter historyAdapter = this$0.getHistoryAdapter();
        historyAdapter.setUnitBloodSugar(it);
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.I((b_2.a_2) this.c, (b_2) obj);
    }
}
