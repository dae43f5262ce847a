/*
 * Holds the close icon and the two buttons of the remove-ads dialog layout as final fields, and
 * inflates that layout on its own through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_suggest_remove_ads: the remove-ads offer with its buy, continue and close controls.
 */
public abstract class RemoveAdsBaseBinding2 extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton btnContinue;
    public final com.google.android.material.button.MaterialButton btnRemoveAds;
    public final android.widget.ImageView ivClose;

    public RemoveAdsBaseBinding2(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.button.MaterialButton btnContinue,
            com.google.android.material.button.MaterialButton btnRemoveAds,
            android.widget.ImageView ivClose) {
        super(bindingComponent, root, localFieldCount);
        this.btnContinue = btnContinue;
        this.btnRemoveAds = btnRemoveAds;
        this.ivClose = ivClose;
    }

    public static RemoveAdsBaseBinding2 inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the view comes back detached and the root's
        // parent-dependent layout attributes are not applied; whatever shows the view must attach
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_suggest_remove_ads, null, false);
    }
}
