/*
 * Base binding for the item_target_range row. It exposes the root layout, a drop icon, a unit
 * container, a type title and four range text views. Its static inflate builds the row through
 * DataBindingUtil. The constructor takes 17 views, including four title texts and four row
 * containers, and stores 8 as public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class WeightCategoriesBaseBinding extends ViewDataBinding {

    public static final int NONE;

    public final ConstraintLayout rootLayout;

    public final AppCompatImageView ivDrop;

    public final LinearLayout llUnit;

    public final TextView tvBsDia;

    public final TextView tvBsLow;

    public final TextView tvBsNormal;

    public final TextView tvBsPreDia;

    public final MaterialTextView tvType;

    static {
        NONE = 0;
    }

    /**
     * Of the LinearLayout parameters, only llUnit is kept; llDiabetes, llNormal, llOver and
     * llUnder, along with the title texts and imageView2, go no further than this call.
     */
    public WeightCategoriesBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView imageView2, AppCompatImageView ivDrop, LinearLayout llDiabetes, LinearLayout llNormal, LinearLayout llOver, LinearLayout llUnder, LinearLayout llUnit, TextView tvBsDia, TextView tvBsLow, TextView tvBsNormal, TextView tvBsPreDia, TextView tvTitleNormal, TextView tvTitleObeseI, TextView tvTitleOverWeight, TextView tvTitleUnderWeight, MaterialTextView tvType) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.ivDrop = ivDrop;
        this.llUnit = llUnit;
        this.tvBsDia = tvBsDia;
        this.tvBsLow = tvBsLow;
        this.tvBsNormal = tvBsNormal;
        this.tvBsPreDia = tvBsPreDia;
        this.tvType = tvType;
    }

    /**
     * DataBindingUtil.inflate is generic, so its result is cast to WeightCategoriesBaseBinding at
     * this return. A binding registered for item_target_range that did not extend this type would
     * throw ClassCastException. With attachToParent false, the row is not added to parent.
     */
    public static WeightCategoriesBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_target_range, parent, attachToParent);
    }
}
