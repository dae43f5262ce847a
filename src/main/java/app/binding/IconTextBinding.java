/*
 * Abstract base for an icon-plus-title item layout. It keeps the icon and title views and inflates
 * item_history_challenge through DataBindingUtil.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconTextBinding extends  ViewDataBinding {
    public static final int NONE;
    public final ImageView ivIcon;
    public final MaterialTextView tvTitle;

    static {
        NONE = 0;
    }

    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon, MaterialTextView tvContent, MaterialTextView tvTitle
        ) {
        // tvContent is accepted but not kept as a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns the binding registered for item_history_challenge, with
        // its type inferred from this method's return type. That binding must be an
        // IconTextBinding, or the call fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.item_history_challenge, parent, attachToParent);
    }
}
