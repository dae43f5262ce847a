/*
 * Abstract binding for the remove-ads dialog layout. It exposes the remove-ads button and close
 * icon as public final fields and offers inflate to build the dialog view through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RemoveAdsBaseBinding extends ViewDataBinding {

    public static final int ZERO = 0;

    public final MaterialButton removeAdsButton;

    public final ImageView closeIcon;

    public RemoveAdsBaseBinding(Object component, View root, int localFieldCount
            , MaterialButton removeAdsButton
            , ConstraintLayout containerLayout
            , ImageView contentImage
            , ImageView closeIcon
            , MaterialTextView contentText
            , MaterialTextView removeText
    ) {
        super(component, root, localFieldCount);
        this.removeAdsButton = removeAdsButton;
        this.closeIcon = closeIcon;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the returned root has no parent and
     * the caller attaches it, for example as a dialog's content. The generic result is cast to
     * RemoveAdsBaseBinding, so the binding produced for dialog_remove_ads must extend it.
     */
    public static RemoveAdsBaseBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_remove_ads, null, false);
    }
}
