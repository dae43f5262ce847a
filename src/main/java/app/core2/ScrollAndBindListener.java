/*
 * Adapts one captured object to three callbacks, each casting it to its own type. The roles are
 * toggling a details screen's app bar title on scroll, loading client metrics inside a guarded
 * section, and copying a chosen note chip's text into the blood sugar form. An instance only works
 * for the callback that matches its object.
 */
package app.core2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import app.binding.AppBarNewsBinding;
import app.binding.BloodSugarBaseBinding;
import app.models.ChipNote;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

import com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar.AddBloodSugarFragment;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.FragmentDetailsInformation;

public final class ScrollAndBindListener implements com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection, Observer, NestedScrollView.OnScrollChangeListener {
    public final Object captured;

    public ScrollAndBindListener(Object obj) {
        this.captured = obj;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        FragmentDetailsInformation fragmentDetailsInformation = (FragmentDetailsInformation) this.captured;
        // Show the app bar title once the content scrolls down
        if (i2 > i4) {
            View textView = ((AppBarNewsBinding) fragmentDetailsInformation.getBinding()).tvAppbar;
            // 0 is View.VISIBLE. The title text is fetched as a string resource using the id that
            // getTitle returns.
            textView.setVisibility(0);
            ((AppBarNewsBinding) fragmentDetailsInformation.getBinding()).tvAppbar.setText(fragmentDetailsInformation.getString(fragmentDetailsInformation.getInformation().getTitle()));
            return;
        }
        // Scrolling up, or a callback with no vertical change (e.g. scrollY 40 after 60, or 60
        // after 60), hides the title (8 is View.GONE) and clears its text.
        View textView2 = ((AppBarNewsBinding) fragmentDetailsInformation.getBinding()).tvAppbar;
        textView2.setVisibility(8);
        ((AppBarNewsBinding) fragmentDetailsInformation.getBinding()).tvAppbar.setText((CharSequence) null);
    }

    @Override
    public final Object execute() {
        // The loaded metrics become the section's result.
        return ((ClientHealthMetricsStore) this.captured).loadClientMetrics();
    }

    @Override
    public final void onChanged(Object obj) {
        AddBloodSugarFragment addBloodSugarFragment = (AddBloodSugarFragment) this.captured;
        ChipNote chipNote = (ChipNote) obj;
        ((BloodSugarBaseBinding) addBloodSugarFragment.getBinding()).noteTitle.setText(chipNote.getText());
    }
}
