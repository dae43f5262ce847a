/*
 * Base binding for a main screen. Its constructor receives 23 views and keeps 10 as public fields.
 * Several fields take a different name from the parameter they copy: banner takes flBanner,
 * clDefault takes clRoot, and the four tvBs fields take tvTitle, tvSubtitle, tvValue and tvUnit.
 */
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

    public final FrameLayout banner;

    public final ConstraintLayout clDefault;

    public final ImageView ivIcon;

    public final RecyclerView rcvList;

    public final TextView tvBsDefaultDiabetes;

    public final TextView tvBsDefaultNormal;

    public final TextView tvBsDefaultPreDia;

    public final TextView tvBsLowDefault;

    public final MaterialTextView tvMessage;

    public final MaterialTextView tvFooter;

    public MainBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout relativeLayout, FrameLayout flBanner, ConstraintLayout clRoot, ImageView ivIcon, ImageView imageView, LinearLayout llFooter, LinearLayout llFooterHome, LinearLayout llTop, LinearLayout llUnit, RecyclerView rcvList, MaterialTextView tvHeader, TextView tvTitle, TextView tvSubtitle, TextView tvValue, TextView tvUnit, MaterialTextView tvMessage, MaterialTextView tvExtra1, MaterialTextView tvExtra2, TextView tvExtra3, TextView tvExtra4, TextView tvExtra5, TextView tvExtra6, MaterialTextView tvFooter) {
        super(bindingComponent, root, localFieldCount);
        // The parameter flBanner is exposed under the name banner.
        this.banner = flBanner;
        this.clDefault = clRoot;
        this.ivIcon = ivIcon;
        this.rcvList = rcvList;
        // tvTitle, tvSubtitle, tvValue and tvUnit land in tvBsDefaultDiabetes, tvBsDefaultNormal,
        // tvBsDefaultPreDia and tvBsLowDefault, in that order, so a subclass fills these fields
        // purely by argument position.
        this.tvBsDefaultDiabetes = tvTitle;
        this.tvBsDefaultNormal = tvSubtitle;
        this.tvBsDefaultPreDia = tvValue;
        this.tvBsLowDefault = tvUnit;
        this.tvMessage = tvMessage;
        this.tvFooter = tvFooter;
    }
}
