/*
 * Serves three callback roles around one stored object. A cursor function groups metadata rows
 * into a map keyed by a long id. A LiveData Observer either switches the home screen's bottom
 * navigation to the information tab when c is 2, or shows filtered symptom items for any other c.
 * invoke forwards to a_2.P. Each path casts d to the type it needs.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.view.View;

import androidx.lifecycle.Observer;

import com.applovin.exoplayer2.l.p;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;
import com.belsatec.bloodpressuremonitor.bpmonitor.model.InformationResponse;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.home.HomeV1Fragment;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.category.SymptomsAndCausesFragment;

import app.adapter.InformationAdapter;
import app.binding.BottomNavBaseBinding;
import app.binding.NativeAdListBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import text.StringUtils;

import app.persistence.EventStore;

import base.BaseFragment;

import encoding.Encoding;

import runtime.Intrinsics;

import types.TypeNames;

public final class v0 implements p.a_2, EventStore.Function, Observer {

    // Selects which of the merged lambda bodies runs in onChanged.
    public final int c;

    public final Object d;

    /**
     * The kind is read only by onChanged; apply and invoke ignore it.
     */
    public v0(Object obj, int kind) {
        this.c = kind;
        this.d = obj;
    }

    /**
     * Rows sharing the key in column 0 share one set, created the first time that key appears; for
     * example, rows with keys 7, 7 and 9 yield two sets, the one under 7 holding two entries. The
     * map passed in is changed in place and null is returned.
     */
    @Override // app.persistence.EventStore.Function
    public final Object apply(Object obj) {
        Map map = (Map) this.d;
        Cursor cursor = (Cursor) obj;
        Encoding defaultEncoding = EventStore.DEFAULT_ENCODING;
        while (cursor.moveToNext()) {
            long key = cursor.getLong(0);
            // The long key is boxed to Long for the lookup, so an existing set is found only if
            // the map is keyed by Long values.
            Set set = (Set) map.get(key);
            if (set == null) {
                set = new HashSet();
                map.put(key, set);
            }
            // Each Metadata entry is built from columns 1 and 2 with null as its third argument;
            // the HashSet merges entries according to Metadata's equals.
            set.add(new EventStore.Metadata(cursor.getString(1), cursor.getString(2), null));
        }
        return null;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.c) {
            case 2:
                BaseFragment home = (HomeV1Fragment) this.d;
                Boolean selected = (Boolean) obj;
                int value = HomeV1Fragment.defaultValue;
                Intrinsics.checkNotNullParameter(home, "this$0");
                Intrinsics.checkNotNullExpressionValue(selected, "it");
                // Only true switches tabs; false leaves the current selection alone.
                if (selected.booleanValue()) {
                    ((BottomNavBaseBinding) home.getBinding()).bottomNavigation.setSelectedItemId(R.id.nav_information);
                }
                return;
            default:
                SymptomsAndCausesFragment this$0 = (SymptomsAndCausesFragment) this.d;
                List it = (List) obj;
                int position = SymptomsAndCausesFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : it) {
                    // Keeps, in input order, only items whose type matches TypeNames.nameOf(4)
                    // under StringUtils.equals with its third argument set to true.
                    if (StringUtils.equals(((InformationResponse) obj2).getType(), TypeNames.nameOf(4), true)) {
                        arrayList.add(obj2);
                    }
                }
                ((InformationAdapter) this$0.adapter.getValue()).onItemClick(arrayList);
                // The filtered list is handed to the adapter through onItemClick, and the
                // empty-state view is shown (0, View.VISIBLE) only when nothing matched, otherwise
                // hidden (8, View.GONE).
                View it2 = ((NativeAdListBinding) this$0.getBinding()).emptyStateView;
                Intrinsics.checkNotNullExpressionValue(it2, "binding.emptyStateView");
                it2.setVisibility(arrayList.isEmpty() ? 0 : 8);
                return;
        }
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.P((b_2.a_2) this.d, (b_2) obj);
    }
}
