/*
 * Opens the weight popup menu anchored to the clicked view, with its context wrapped in the
 * CustomPopup style so the menu uses that theme.
 */
package app.language;

import android.view.View;

import com.belsatec.bloodpressuremonitor.bpmonitor.R;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.EditUserInformationFragment;

import androidx.appcompat.view.ContextThemeWrapper;

public final class WeightMenuClickListener implements View.OnClickListener {

    public final EditUserInformationFragment fragment;

    public WeightMenuClickListener(EditUserInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ContextThemeWrapper wrapper2 = new ContextThemeWrapper(fragment.requireContext(), R.style.CustomPopup);
        fragment.showPopupMenu(wrapper2, view, R.menu.menu_weight);

    }
}
