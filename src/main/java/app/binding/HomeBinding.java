/*
 * Abstract base binding for a home layout that keeps four of its views: a FrameLayout banner, a
 * nested HistoryChartBindingBase, a FloatingActionButton and a Lottie view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class HomeBinding extends ViewDataBinding {

    public final FrameLayout banner;

    public final HistoryChartBindingBase content;

    public final FloatingActionButton fabAdd;

    public final LottieAnimationView ivRemoveAds;

    /**
     * Fields are filled from parameters with other names: banner from frame, content from
     * histogram, fabAdd from ivFilter and ivRemoveAds from lottieEmpty. appBarLayout2, toolbar and
     * tvAppbar are not stored.
     */
    public HomeBinding(Object bindingComponent, View root, int index,
                       RelativeLayout appBarLayout2,
                       FrameLayout frame,
                       HistoryChartBindingBase histogram,
                       FloatingActionButton ivFilter,
                       LottieAnimationView lottieEmpty,
                       Toolbar toolbar,
                       MaterialTextView tvAppbar) {
        super(bindingComponent, root, index);
        this.banner = frame;
        this.content = histogram;
        this.fabAdd = ivFilter;
        this.ivRemoveAds = lottieEmpty;
    }
}
