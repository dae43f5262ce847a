/*
 * Abstract base for a list screen with an empty state. It keeps the empty-state view, banner
 * container and RecyclerView from the views a subclass passes in; the ad container and native ad
 * view are accepted but not stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.common.emptystate.EmptyStateView;
import com.veltelix.ads.NativeAdView;

public abstract class EmptyListBinding2 extends  ViewDataBinding {
    public final EmptyStateView emptyStateView;
    public final FrameLayout banner;
    public final RecyclerView rcvList;

    public EmptyListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer, CardView adContainer, EmptyStateView emptyStateView
        , NativeAdView adView, RecyclerView rcvList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateView = emptyStateView;
        // The argument named flContainer is what callers read as banner.
        this.banner = flContainer;
        this.rcvList = rcvList;
    }
}
