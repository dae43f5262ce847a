/*
 * LiveData observer whose behaviour depends on kind. For kind 0 it refreshes the note text on the
 * add-blood-sugar screen; otherwise it sends the first three emitted items to the information
 * details adapter.
 */
package app.ui.handlers;

import androidx.lifecycle.Observer;

import com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar.AddBloodSugarFragment;
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.information.FragmentDetailsInformation;

import app.adapter.InformationAdapter;
import base.BaseBindingFragment;
import app.binding.BloodSugarBaseBinding;
import app.models.ChipNote;

import java.util.List;

public final class ListUpdateObserver implements Observer {
    public final int kind;
    public final Object target;

    public ListUpdateObserver(BaseBindingFragment baseBindingFragment, int i) {
        this.kind = i;
        this.target = baseBindingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                AddBloodSugarFragment addBloodSugarFragment = (AddBloodSugarFragment) this.target;
                List list = (List) obj;
                int i = AddBloodSugarFragment.DEFAULT_INDEX;
                // Kind 0 ignores the emitted list and reads the profiles from the view model
                // instead, joining them with ", " and no prefix or suffix; a limit of -1 means no
                // truncation. Null profiles set the text to null, and an empty list sets it to an
                // empty string.
                List<ChipNote> chipNotes = addBloodSugarFragment.getBloodSugarViewModel().getProfiles().getValue();
                String joined = chipNotes == null ? null : kotlin.collections.CollectionsKt.joinToString(chipNotes, ", ", "", "", -1, "...", ValueExtractor.INSTANCE);
                ((BloodSugarBaseBinding) addBloodSugarFragment.getBinding()).noteContentText.setText(joined);
                return;
            default:
                FragmentDetailsInformation fragmentDetailsInformation = (FragmentDetailsInformation) this.target;
                List items = (List) obj;
                int defaultIndex = FragmentDetailsInformation.DEFAULT_INDEX;
                InformationAdapter informationAdapter = fragmentDetailsInformation.getAdapter();
                // take(3) returns fewer items when the list is shorter.
                informationAdapter.submitList(kotlin.collections.CollectionsKt.take(items, 3));
                return;
        }
    }
}
