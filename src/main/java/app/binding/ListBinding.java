/*
 * Abstract base binding for a list screen that keeps a banner FrameLayout, an EmptyStateView and a
 * RecyclerView, exposed as banner, emptyState and recycler.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.common.emptystate.EmptyStateView;
import com.veltelix.ads.NativeAdView;

public abstract class ListBinding extends ViewDataBinding {

    public final FrameLayout banner;

    public final EmptyStateView emptyState;

    public final RecyclerView recycler;

    /**
     * The CardView and NativeAdView arguments are accepted but not stored. Whatever RecyclerView
     * is passed as rcvHistory becomes recycler.
     */
    public ListBinding(Object bindingComponent, View root, int index,
                       FrameLayout banner,
                       CardView cardView,
                       EmptyStateView emptyStateView,
                       NativeAdView nativeAdView,
                       RecyclerView rcvHistory) {
        super(bindingComponent, root, index);
        this.banner = banner;
        this.emptyState = emptyStateView;
        this.recycler = rcvHistory;
    }
}
