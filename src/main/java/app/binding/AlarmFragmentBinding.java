/*
 * Holds one final reference for each view of the alarm screen. A concrete subclass hands these in
 * once through the constructor, and this class finds no views itself.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_alarm: the alarm list, its add button and the five preset labels that fan out above it.
 */
public abstract class AlarmFragmentBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout appBarLayout2;
    public final android.view.View backgroundView;
    public final android.widget.FrameLayout banner;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd;
    /**
     * A Lottie animation view, whereas the BMI guideline binding uses a plain ImageView for its
     * remove-ads view.
     */
    public final com.airbnb.lottie.LottieAnimationView ivRemoveAds;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvBloodPressure;
    public final android.widget.TextView tvCustomLabel;
    public final android.widget.TextView tvExercise;
    public final android.widget.TextView tvMedicine;
    public final com.google.android.material.textview.MaterialTextView tvSetting;
    public final android.widget.TextView tvWakeup;

    /**
     * Views arrive in field order after the root. A subclass must pass each view in the matching
     * position, because views of one type, such as the five preset TextViews, would be accepted in
     * swapped order without any error.
     */
    public AlarmFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.RelativeLayout appBarLayout2,
            android.view.View backgroundView,
            android.widget.FrameLayout banner,
            com.google.android.material.floatingactionbutton.FloatingActionButton fabAdd,
            com.airbnb.lottie.LottieAnimationView ivRemoveAds,
            androidx.recyclerview.widget.RecyclerView rcvAlarm,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView tvBloodPressure,
            android.widget.TextView tvCustomLabel,
            android.widget.TextView tvExercise,
            android.widget.TextView tvMedicine,
            com.google.android.material.textview.MaterialTextView tvSetting,
            android.widget.TextView tvWakeup) {
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout2 = appBarLayout2;
        this.backgroundView = backgroundView;
        this.banner = banner;
        this.fabAdd = fabAdd;
        this.ivRemoveAds = ivRemoveAds;
        // The list arrives as rcvAlarm but is exposed as recyclerView, so callers use the field
        // name.
        this.recyclerView = rcvAlarm;
        this.toolbar = toolbar;
        this.tvBloodPressure = tvBloodPressure;
        this.tvCustomLabel = tvCustomLabel;
        this.tvExercise = tvExercise;
        this.tvMedicine = tvMedicine;
        this.tvSetting = tvSetting;
        this.tvWakeup = tvWakeup;
    }
}
