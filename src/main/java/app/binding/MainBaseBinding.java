package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class MainBaseBinding extends ViewDataBinding {

    public final FrameLayout flBanner;

    public final ConstraintLayout clRoot;

    public final ImageView ivIcon;

    public final RecyclerView rcvList;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    public final TextView tvValue;

    public final TextView tvUnit;

    public final MaterialTextView tvMessage;

    public final MaterialTextView tvFooter;

    /**
     * Takes twenty-five views and keeps ten. relativeLayout, imageView, the four LinearLayouts,
     * tvHeader and the tvExtra views get no field. Every kept field is final, so it stays fixed
     * for the binding's lifetime.
     */
    public MainBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout relativeLayout, FrameLayout flBanner, ConstraintLayout clRoot, ImageView ivIcon, ImageView imageView, LinearLayout llFooter, LinearLayout llFooterHome, LinearLayout llTop, LinearLayout llUnit, RecyclerView rcvList, MaterialTextView tvHeader, TextView tvTitle, TextView tvSubtitle, TextView tvValue, TextView tvUnit, MaterialTextView tvMessage, MaterialTextView tvExtra1, MaterialTextView tvExtra2, TextView tvExtra3, TextView tvExtra4, TextView tvExtra5, TextView tvExtra6, MaterialTextView tvFooter) {
        super(bindingComponent, root, localFieldCount);
        this.flBanner = flBanner;
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.rcvList = rcvList;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvValue = tvValue;
        this.tvUnit = tvUnit;
        this.tvMessage = tvMessage;
        this.tvFooter = tvFooter;
    }
}
