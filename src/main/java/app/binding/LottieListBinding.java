/*
 * Keeps typed references to a list screen's banner, two animated icons, list, header and
 * empty-state text. A subclass passes ten views by position; the app bar, back icon, toolbar and
 * empty icon are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

public abstract class LottieListBinding extends ViewDataBinding {
  public final FrameLayout banner;

  public final LottieAnimationView ivRemoveAds;

  public final LottieAnimationView ivSettings;

  public final RecyclerView recyclerView;

  public final RelativeLayout header;

  public final MaterialTextView emptyText;

  public LottieListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout appBarLayout, FrameLayout container, ImageView ivBack,
        LottieAnimationView ivLogo, LottieAnimationView ivSettings, RecyclerView recyclerView,
        RelativeLayout rlHeader, Toolbar toolbar, MaterialTextView tvEmptyIcon,
        MaterialTextView tvEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = container;
    // ivRemoveAds is filled from the ivLogo parameter, so callers must pass that animation view in
    // this slot.
    this.ivRemoveAds = ivLogo;
    this.ivSettings = ivSettings;
    this.recyclerView = recyclerView;
    this.header = rlHeader;
    // Only tvEmptyText is kept; tvEmptyIcon is dropped.
    this.emptyText = tvEmptyText;
  }
}
