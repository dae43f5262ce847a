/*
 * Holds an information page's banner and article list as final fields, which a concrete binding
 * sets once.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of an article list page with a banner below it (fragment_bmi_info, fragment_first_aid).
 */
public abstract class InformationListBaseBinding extends ViewDataBinding {
    public final android.widget.FrameLayout banner;
    public final androidx.recyclerview.widget.RecyclerView rcvInformation;

    /**
     * The banner comes before the list, so InformationListBinding2 passes its slot 2 first.
     */
    public InformationListBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout banner,
            androidx.recyclerview.widget.RecyclerView rcvInformation) {
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.rcvInformation = rcvInformation;
    }
}
