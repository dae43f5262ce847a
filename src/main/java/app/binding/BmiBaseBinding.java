/*
 * Base type for the BMI screen's binding. Its constructor receives 21 views, in the order
 * BmiBinding maps them from slots 1 to 21, and stores two of them as public fields: the banner
 * frame and the divider view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.widget.BMIView;

public abstract class BmiBaseBinding extends ViewDataBinding {

    public final FrameLayout flBanner;

    /**
     * Receives the view mapped under R.id.view in BmiBinding (slot 11), which is passed as the
     * last constructor argument.
     */
    public final View divider;

    /**
     * Only flBanner and divider are copied into fields; every other parameter is read by nothing
     * in this constructor beyond the call to super.
     */
    public BmiBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout appBarLayout2, BMIView bmiView, MaterialButton buttonCalculate, FrameLayout flBanner, ImageView ivRemoveAds, LinearLayout llNormal, LinearLayout llUnder, RelativeLayout relativeLayout, Toolbar toolbar, TextView tvIndex, TextView tvMessage, TextView tvMessageNormal, TextView tvMessageOverWeight, TextView tvMessageUnderWeight, TextView tvNormalWeight, MaterialTextView tvSetting, TextView tvTitleNormal, TextView tvTitleOverWeight, TextView tvTitleUnderWeight, TextView tvWeightCategories, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.flBanner = flBanner;
        this.divider = divider;
    }
}
