/*
 * Stores the views of the BMI guideline screen as public final fields. The constructor fills them
 * once, and BmiResultBinding supplies them from its mapped slot array; nothing here reads or
 * changes them afterwards.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_bmi_guideline: the gauge with the last result, its status and the guideline rows per BMI category.
 */
public abstract class BmiResultBaseBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.belsatec.bloodpressuremonitor.bpmonitor.widget.BMIView bmiChart;
    public final com.google.android.material.button.MaterialButton buttonCalculate;
    public final android.widget.FrameLayout flBanner;
    public final android.widget.ImageView ivRemoveADs;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * tvMessage carries the status of the last result. The tvTitle and tvMessage pairs below form
     * one guideline row each, from underweight up to obese class III.
     */
    public final android.widget.TextView tvMessage;
    public final android.widget.TextView tvMessageNormal;
    public final android.widget.TextView tvMessageObeseI;
    public final android.widget.TextView tvMessageObeseII;
    public final android.widget.TextView tvMessageObeseIII;
    public final android.widget.TextView tvMessageOverWeight;
    public final android.widget.TextView tvMessageUnderWeight;
    /**
     * This field keeps the name tvNormalWeight, while BmiResultBindingBase exposes a parameter of
     * that same name as tvHealthyWeight.
     */
    public final android.widget.TextView tvNormalWeight;
    public final android.widget.TextView tvTitleNormal;
    public final android.widget.TextView tvTitleObeseI;
    public final android.widget.TextView tvTitleObeseII;
    public final android.widget.TextView tvTitleObeseIII;
    public final android.widget.TextView tvTitleOverWeight;
    public final android.widget.TextView tvTitleUnderWeight;

    /**
     * Parameter order is not screen order: buttonCalculate comes third and the TextViews are
     * sorted by name. For example, BmiResultBinding passes slot 19 third and slot 6 seventh. A
     * swap among the fourteen TextView arguments still compiles and puts text in the wrong row.
     */
    public BmiResultBaseBinding(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            com.belsatec.bloodpressuremonitor.bpmonitor.widget.BMIView bmiChart,
            com.google.android.material.button.MaterialButton buttonCalculate,
            android.widget.FrameLayout flBanner,
            android.widget.ImageView ivRemoveADs,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvMessage,
            android.widget.TextView tvMessageNormal,
            android.widget.TextView tvMessageObeseI,
            android.widget.TextView tvMessageObeseII,
            android.widget.TextView tvMessageObeseIII,
            android.widget.TextView tvMessageOverWeight,
            android.widget.TextView tvMessageUnderWeight,
            android.widget.TextView tvNormalWeight,
            android.widget.TextView tvTitleNormal,
            android.widget.TextView tvTitleObeseI,
            android.widget.TextView tvTitleObeseII,
            android.widget.TextView tvTitleObeseIII,
            android.widget.TextView tvTitleOverWeight,
            android.widget.TextView tvTitleUnderWeight) {
        // BmiResultBinding passes 0 for localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bmiChart = bmiChart;
        this.buttonCalculate = buttonCalculate;
        this.flBanner = flBanner;
        this.ivRemoveADs = ivRemoveADs;
        this.toolbar = toolbar;
        this.tvMessage = tvMessage;
        this.tvMessageNormal = tvMessageNormal;
        this.tvMessageObeseI = tvMessageObeseI;
        this.tvMessageObeseII = tvMessageObeseII;
        this.tvMessageObeseIII = tvMessageObeseIII;
        this.tvMessageOverWeight = tvMessageOverWeight;
        this.tvMessageUnderWeight = tvMessageUnderWeight;
        this.tvNormalWeight = tvNormalWeight;
        this.tvTitleNormal = tvTitleNormal;
        this.tvTitleObeseI = tvTitleObeseI;
        this.tvTitleObeseII = tvTitleObeseII;
        this.tvTitleObeseIII = tvTitleObeseIII;
        this.tvTitleOverWeight = tvTitleOverWeight;
        this.tvTitleUnderWeight = tvTitleUnderWeight;
    }
}
