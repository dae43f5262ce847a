/*
 * Abstract data binding around one MaterialTextView, with a static inflate helper for the
 * item_date_history layout; it matches BaseSingleTextBinding except for the view type and the
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSingleTextViewBinding extends ViewDataBinding {
    public BaseSingleTextViewBinding(Object bindingComponent, View root, int localFieldCount, com.google.android.material.textview.MaterialTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
    public static final int noId = 0;
    public final com.google.android.material.textview.MaterialTextView textView;

    /**
     * The generic DataBindingUtil.inflate result is cast to this type on return, so the call
     * throws ClassCastException if item_date_history binds to another class.
     */
    public static BaseSingleTextViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_date_history, parent, attachToParent);
    }
}
