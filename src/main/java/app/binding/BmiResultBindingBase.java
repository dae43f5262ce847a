/*
 * Stores the views of the BMI result screen as public final fields. A concrete binding fills them
 * once through the constructor, and this class finds no views and has no binding logic of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_bmi_result: the BMI value, the healthy weight range, the advice and one row per BMI category.
 */
public abstract class BmiResultBindingBase extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final com.google.android.material.button.MaterialButton buttonRetry;
    public final android.widget.FrameLayout flBanner;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * tvBmiResult shows the computed value and tvMessage the advice. Each title and message pair
     * below forms one category row.
     */
    public final android.widget.TextView tvBmiResult;
    public final android.widget.TextView tvMessage;
    public final android.widget.TextView tvMessageNormal;
    public final android.widget.TextView tvMessageObeseI;
    public final android.widget.TextView tvMessageObeseII;
    public final android.widget.TextView tvMessageObeseIII;
    public final android.widget.TextView tvMessageOverWeight;
    public final android.widget.TextView tvMessageUnderWeight;
    public final android.widget.TextView tvHealthyWeight;
    public final android.widget.TextView tvTitleNormal;
    public final android.widget.TextView tvTitleObeseI;
    public final android.widget.TextView tvTitleObeseII;
    public final android.widget.TextView tvTitleObeseIII;
    public final android.widget.TextView tvTitleOverWeight;
    public final android.widget.TextView tvTitleUnderWeight;
    public final com.google.android.material.textview.MaterialTextView tvToolbarTitle;
    /**
     * The page's ScrollView is exposed under the name viewGroup.
     */
    public final android.widget.ScrollView viewGroup;

    /**
     * The TextViews arrive sorted by name rather than in screen order. The healthy-weight view
     * comes as tvNormalWeight, between tvMessageUnderWeight and tvTitleNormal. All of them share
     * one type, so a wrong position compiles and shows text in the wrong place.
     */
    public BmiResultBindingBase(Object bindingComponent, View root, int localFieldCount,
            com.google.android.material.appbar.AppBarLayout appBarLayout,
            com.google.android.material.button.MaterialButton buttonRetry,
            android.widget.FrameLayout flBanner,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvBmiResult,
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
            android.widget.TextView tvTitleUnderWeight,
            com.google.android.material.textview.MaterialTextView tvToolbarTitle,
            android.widget.ScrollView viewGroup) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.buttonRetry = buttonRetry;
        this.flBanner = flBanner;
        this.toolbar = toolbar;
        this.tvBmiResult = tvBmiResult;
        this.tvMessage = tvMessage;
        this.tvMessageNormal = tvMessageNormal;
        this.tvMessageObeseI = tvMessageObeseI;
        this.tvMessageObeseII = tvMessageObeseII;
        this.tvMessageObeseIII = tvMessageObeseIII;
        this.tvMessageOverWeight = tvMessageOverWeight;
        this.tvMessageUnderWeight = tvMessageUnderWeight;
        // The tvNormalWeight parameter is exposed as tvHealthyWeight, while BmiResultBaseBinding
        // keeps the name tvNormalWeight for its field.
        this.tvHealthyWeight = tvNormalWeight;
        this.tvTitleNormal = tvTitleNormal;
        this.tvTitleObeseI = tvTitleObeseI;
        this.tvTitleObeseII = tvTitleObeseII;
        this.tvTitleObeseIII = tvTitleObeseIII;
        this.tvTitleOverWeight = tvTitleOverWeight;
        this.tvTitleUnderWeight = tvTitleUnderWeight;
        // The toolbar title is a separate MaterialTextView field rather than being reached through
        // toolbar.
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewGroup = viewGroup;
    }
}
