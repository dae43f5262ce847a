/*
 * Keeps typed handles to the banner holder, the empty-state view and the RecyclerView of a list
 * layout that also holds an ad card, so calling code can fill or toggle them. A subclass supplies
 * the views.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bg.common.emptystate.EmptyStateView;
import com.veltelix.ads.NativeAdView;

public abstract class NativeAdListBinding extends ViewDataBinding {
  public final FrameLayout banner;

  public final EmptyStateView emptyStateView;

  public final RecyclerView rcvInformation;

  public NativeAdListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, CardView cardView, EmptyStateView emptyStateView,
      NativeAdView nativeAdView, RecyclerView rcvInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    // The banner field is filled from the bannerContainer argument.
    this.banner = bannerContainer;
    this.emptyStateView = emptyStateView;
    this.rcvInformation = rcvInformation;
  }
}
