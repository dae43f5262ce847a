/*
 * Adapts one captured object to three callback interfaces, and each callback casts it to a
 * different type. An instance therefore works only for the callback that matches the object it was
 * built with; any other callback throws ClassCastException.
 */
package app.core2;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar.AddBloodSugarFragment;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ClickForwarder implements SynchronizationGuard.CriticalSection, Observer, PopupMenu.OnMenuItemClickListener {
    public final Object captured;

    public ClickForwarder(Object obj) {
        this.captured = obj;
    }

    @Override
    public final Object execute() {
        ((ClientHealthMetricsStore) this.captured).resetClientMetrics();
        return null;
    }

    @Override
    public final void onChanged(Object obj) {
        AddBloodSugarFragment addBloodSugarFragment = (AddBloodSugarFragment) this.captured;
        Condition condition = (Condition) obj;
        addBloodSugarFragment.setSelectedCondition(condition);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // The item id is boxed to an Integer before it is passed to the callback. Returning true
        // reports the click as handled.
        Function1 onValueCallback = (Function1) this.captured;
        onValueCallback.invoke(menuItem.getItemId());
        return true;
    }
}
