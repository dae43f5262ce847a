/*
 * Holds the banner container and list of a layout that also has a card and a native ad. Subclasses
 * pass all four views in, and only two are kept.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.ads.NativeAdView;

public abstract class CardRecyclerBinding extends ViewDataBinding {
  public final FrameLayout banner;

  public final RecyclerView recyclerView;

  public CardRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, CardView cardView, NativeAdView nativeAdView,
        RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = container;
    this.recyclerView = recyclerView;
  }
}
