/*
 * Forwards callbacks from several listener interfaces to the object passed in as owner, casting
 * owner to the type that each callback expects. accept passes a received list to the export view
 * model's items. apply empties the dropped-event table and writes the metrics upload time. d uses
 * kind to choose between the condition dialog and the BMI information screen. The caller must pair
 * each owner with the callback that will actually fire, because a mismatched owner fails with
 * ClassCastException at the cast.
 */
package app.persistence;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import app.util.v0;

import com.belsatec.bloodpressuremonitor.bpmonitor.model.InformationResponse;

import app.binding.InformationListBaseBinding;
import app.dialog.ConditionDialogFragment;
import app.adapter.InformationAdapter;
import app.export.ExportViewModel;
import bmi.BmiInfoFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import me.k_2;
import z.d_2;

public final class ListenerAdapter implements u_2.b_2, androidx.lifecycle.r, id.b_2 {

    /**
     * Only d reads kind. A value of 1 selects the condition dialog, and any other value selects
     * the BMI fragment.
     */
    public final int kind;
    public final Object owner;

    public ListenerAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }


    @Override
    public void accept(Object receivedData) {
        ExportViewModel exportViewModel = (ExportViewModel) owner;
        List data = (List) receivedData;

        d_2.f(exportViewModel, "this$0");
        exportViewModel.items.k(data);
    }

    @Override
    public Object apply(Object input) {
        u_2 store = (u_2) owner;
        SQLiteDatabase db = (SQLiteDatabase) input;
        Objects.requireNonNull(store);

        // There is no WHERE clause, so every row of log_event_dropped is deleted each time this
        // runs.
        db.compileStatement("DELETE FROM log_event_dropped").execute();
        // The value of store.d.a() is joined into the SQL text. For example, 1500 gives
        // "...last_metrics_upload_ms=1500".
        db
                .compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.d.a())
                .execute();

        // Callers of apply always receive null.
        return null;
    }

    @Override
    public void d(Object o) {
        switch (kind) {
            case 1:
                ConditionDialogFragment this$0 = (ConditionDialogFragment) owner;
                List value = (List) o;

                int i = ConditionDialogFragment.REQUEST_CODE;

                d_2.f(this$0, "this$0");


                // If the arguments are missing, or the "name_condition" key is absent,
                // nameCondition stays null and selectCondition is not called.
                Bundle arguments = this$0.h_4;
                String nameCondition = null; // Khởi tạo mặc định là null
                if (arguments != null) {
                    // Truy cập an toàn vào key "name_condition" để lấy String
                    nameCondition = arguments.getString("name_condition");
                }
                if (nameCondition != null) {
                    this$0.selectCondition(nameCondition);
                }


                break;
            default:
                BmiInfoFragment this1 = (BmiInfoFragment) owner;
                List<InformationResponse> data = (List<InformationResponse>) o;

                int j = BmiInfoFragment.DEFAULT_CODE;

                d_2.f(this1, "this$0");
                d_2.e(data, "it");
                // Collects, in input order, the items whose type passes k_2.s against v0.l(9).
                ArrayList arrayList = new ArrayList();
                Iterator<InformationResponse> it = data.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        InformationResponse it2 = (InformationResponse) next;
                        if (k_2.s(it2.getType(), v0.l(9), true)) {
                            arrayList.add(next);
                        }
                    } else {
                        ((InformationAdapter) this1.adapterDelegate.getValue()).onItemClick(arrayList);
                        View emptyView = ((InformationListBaseBinding) this1.getBinding()).emptyStateView;
                        d_2.e(emptyView, "binding.emptyStateView");
                        // 0 is View.VISIBLE and 8 is View.GONE. The empty-state view appears only
                        // when no item matched, which includes an empty input list.
                        emptyView.setVisibility(arrayList.isEmpty() ? 0 : 8);
                        return;
                    }
                }

        }
    }
}
