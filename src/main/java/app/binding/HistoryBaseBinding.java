/*
 * Base for a history screen binding that exposes five of its views: the ad banner frame, the
 * empty-state animation, an information icon, the history list and one text view. A subclass
 * supplies ten views to the constructor, and the app bar layout, ads card, native ad view, toolbar
 * and tvAppbar text are taken but not kept.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.veltelix.ads.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

public abstract class HistoryBaseBinding extends ViewDataBinding {
  public final FrameLayout adBanner;

  public final LottieAnimationView emptyAnimation;

  public final ImageView informationIcon;

  public final RecyclerView historyRecycler;

  /**
   * Filled from the constructor's last parameter, not from tvAppbar, which is dropped.
   */
  public final MaterialTextView appbarTitle;

  public HistoryBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout appBarLayout2, FrameLayout adBanner, CardView
      cardViewAds, LottieAnimationView emptyAnimation, ImageView informationIcon, NativeAdView
      nativeAdView, RecyclerView historyRecycler, Toolbar toolbar, MaterialTextView tvAppbar,
      MaterialTextView appbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.emptyAnimation = emptyAnimation;
    this.informationIcon = informationIcon;
    this.historyRecycler = historyRecycler;
    this.appbarTitle = appbarTitle;
  }
}
