/*
 * Runs one of two fragment actions chosen by kind, so a single Runnable class serves two screens.
 */
package app.ui.handlers;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar.BloodSugarFragment;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.category.CategoryFragment;

import base.BaseBindingFragment;
import app.ui.UiExtensionsKt;

public final class FragmentActionRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public FragmentActionRunnable(BaseBindingFragment baseBindingFragment, int i) {
        this.kind = i;
        this.owner = baseBindingFragment;
    }

    @Override
    public void run() {
        // Kind 0 requires the owner to be a BloodSugarFragment and calls its onBackPressed. Any
        // other kind requires a CategoryFragment and navigates to bmiGuidelineFragment with no
        // arguments. A mismatched owner throws ClassCastException.
        switch (this.kind) {
            case 0:
                BloodSugarFragment bloodSugarFragment = (BloodSugarFragment) this.owner;
                int i = BloodSugarFragment.initialPosition;
                bloodSugarFragment.onBackPressed();
                return;
            default:
                CategoryFragment categoryFragment = (CategoryFragment) this.owner;
                int defaultIndex = CategoryFragment.DEFAULT_INDEX;
                UiExtensionsKt.navigateTo(categoryFragment, R.id.bmiGuidelineFragment, null);
                return;
        }
    }
}
