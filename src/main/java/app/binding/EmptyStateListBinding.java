/*
 * Holds the banner, empty-state view and list of a layout that also contains a card and a native
 * ad. Subclasses pass five views in order, and three are kept.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.common.emptystate.EmptyStateView;
import com.veltelix.ads.NativeAdView;

public abstract class EmptyStateListBinding extends ViewDataBinding {
  public final FrameLayout banner;

  public final EmptyStateView emptyStateView;

  public final RecyclerView recyclerView;

  public EmptyStateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, CardView cardView, EmptyStateView emptyStateView,
        NativeAdView nativeAdView, RecyclerView rcvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = container;
    this.emptyStateView = emptyStateView;
    // The list is stored as recyclerView from the rcvData parameter.
    this.recyclerView = rcvData;
  }
}
