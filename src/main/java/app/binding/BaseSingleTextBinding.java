/*
 * Abstract data binding around a single TextView, with a static inflate helper for the
 * item_date_alarm layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSingleTextBinding extends ViewDataBinding {
    public BaseSingleTextBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
    public static final int noId = 0;
    public final TextView textView;

    /**
     * DataBindingUtil.inflate is generic, so its result is cast to BaseSingleTextBinding on return
     * and throws ClassCastException if the layout yields another binding type.
     */
    public static BaseSingleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_date_alarm, parent, attachToParent);
    }
}
