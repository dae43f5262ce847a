/*
 * Keeps typed handles to three views of a list layout (a banner holder, an empty-state view and a
 * RecyclerView) so calling code can fill or toggle them without id lookups. A subclass supplies
 * every view to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.common.emptystate.EmptyStateView;
import com.veltelix.ads.NativeAdView;

public abstract class AdCardListBinding extends ViewDataBinding {
  public final FrameLayout banner;

  public final EmptyStateView emptyStateView;

  public final RecyclerView rcvInformation;

  public AdCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, CardView cardView, EmptyStateView emptyStateView,
      NativeAdView nativeAdView, RecyclerView rcvInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    // The banner field takes the bannerContainer argument, so the two names refer to the same
    // view.
    this.banner = bannerContainer;
    this.emptyStateView = emptyStateView;
    this.rcvInformation = rcvInformation;
  }
}
