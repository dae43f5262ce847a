package app.core2;

import android.view.MenuItem;

import androidx.appcompat.widget.s0_2;
import androidx.lifecycle.Observer;

import callbacks.OnValueCallback;

import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar.AddBloodSugarFragment;

/**
 * One class backs three callbacks. captured must have the type the invoked callback casts to, or a
 * ClassCastException is thrown.
 */
public final class ClickForwarder implements sync.Guard.Section, Observer, s0_2.a_2 {
    public final Object captured;

    public ClickForwarder(Object obj) {
        this.captured = obj;
    }

    @Override
    public final Object call() {
        ((UploadManager) this.captured).metricsStore.reset();
        return null;
    }

    @Override
    public final void onChanged(Object obj) {
        AddBloodSugarFragment addBloodSugarFragment = (AddBloodSugarFragment) this.captured;
        Condition condition = (Condition) obj;
        // A null value is stored too and clears the earlier selection. Only a non-null condition
        // is bound to the view.
        addBloodSugarFragment.selectedCondition = condition;
        if (condition != null) {
            addBloodSugarFragment.bindCondition(condition);
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        OnValueCallback onValueCallback = (OnValueCallback) this.captured;
        onValueCallback.invoke(menuItem.getItemId());
        return true;
    }
}
