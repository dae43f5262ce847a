/*
 * Holds the seven views of a blood-pressure reading row as final fields and offers a static
 * inflate that builds the row through DataBindingUtil. The concrete subclass finds the views and
 * supplies them to the constructor, whose parameters run in alphabetical order rather than layout
 * order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_blood_pressure: one reading with its category badge, time and note.
 */
public abstract class ReadingItemBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView ivEdit;
    public final android.widget.LinearLayout llType;
    public final com.google.android.material.textview.MaterialTextView tvDateTime;
    public final com.google.android.material.textview.MaterialTextView tvDiastolic;
    public final com.google.android.material.textview.MaterialTextView tvNote;
    public final com.google.android.material.textview.MaterialTextView tvSystolic;
    public final com.google.android.material.textview.MaterialTextView tvType;

    public ReadingItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivEdit,
            android.widget.LinearLayout llType,
            com.google.android.material.textview.MaterialTextView tvDateTime,
            com.google.android.material.textview.MaterialTextView tvDiastolic,
            com.google.android.material.textview.MaterialTextView tvNote,
            com.google.android.material.textview.MaterialTextView tvSystolic,
            com.google.android.material.textview.MaterialTextView tvType) {
        super(bindingComponent, root, localFieldCount);
        this.ivEdit = ivEdit;
        this.llType = llType;
        this.tvDateTime = tvDateTime;
        this.tvDiastolic = tvDiastolic;
        this.tvNote = tvNote;
        this.tvSystolic = tvSystolic;
        this.tvType = tvType;
    }

    /**
     * DataBindingUtil.inflate returns the binding for item_blood_pressure, and its type is
     * inferred as this class, so a binding of any other type for that layout fails with
     * ClassCastException. attachToParent decides whether the row is added to parent now or only
     * takes its layout params from parent.
     */
    public static ReadingItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_blood_pressure, parent, attachToParent);
    }
}
