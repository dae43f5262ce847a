/*
 * Runs one of two navigation steps chosen by kind, letting one Runnable class serve both the blood
 * sugar and category screens.
 */
package app.ui.handlers;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar.BloodSugarFragment;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.category.CategoryFragment;

import base.BaseBindingFragment;
import app.ui.UiExtensionsKt;

public final class FragmentNavigationRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public FragmentNavigationRunnable(BaseBindingFragment baseBindingFragment, int i) {
        this.kind = i;
        this.owner = baseBindingFragment;
    }

    @Override
    public void run() {
        // Kind 0 expects a BloodSugarFragment and pops its back stack. Every other kind expects a
        // CategoryFragment and navigates to bloodSugarFragment without arguments. Passing the
        // wrong owner for a kind throws ClassCastException.
        switch (this.kind) {
            case 0:
                BloodSugarFragment bloodSugarFragment = (BloodSugarFragment) this.owner;
                int i = BloodSugarFragment.initialPosition;
                UiExtensionsKt.popBackStack(bloodSugarFragment);
                return;
            default:
                CategoryFragment categoryFragment = (CategoryFragment) this.owner;
                int defaultIndex = CategoryFragment.DEFAULT_INDEX;
                UiExtensionsKt.navigateTo(categoryFragment, R.id.bloodSugarFragment, null);
                return;
        }
    }
}
