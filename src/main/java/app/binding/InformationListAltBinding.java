package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds fragment_first_aid, which holds the same views under the same ids as fragment_bmi_info.
 */
public class InformationListAltBinding extends InformationListBinding2 {

    public InformationListAltBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
