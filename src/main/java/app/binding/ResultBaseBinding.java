/*
 * Abstract binding for an item layout with three text views: average, result and unit. inflate
 * builds it from item_average through DataBindingUtil, passing on the parent and the attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ResultBaseBinding extends ViewDataBinding {

    public static final int ZERO = 0;

    public final MaterialTextView averageText;

    public final MaterialTextView resultText;

    public final MaterialTextView unitText;

    public ResultBaseBinding(Object component, View root, int localFieldCount
            , MaterialTextView averageText
            , MaterialTextView resultText
            , MaterialTextView unitText
    ) {
        super(component, root, localFieldCount);
        this.averageText = averageText;
        this.resultText = resultText;
        this.unitText = unitText;
    }

    /**
     * Passing the parent with attachToParent false gives the root layout params from that parent
     * without adding it, the usual pattern for list-adapter view holders.
     */
    public static ResultBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_average, parent, attachToParent);
    }
}
