/*
 * Stores six views of a card layout as public final fields, set once from a subclass constructor
 * that passes the views in this constructor's parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the card and banner views and the binding of the included layout_content_home.
 */
public abstract class BannerCardBindingBase extends ViewDataBinding {

  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewAvatar;

  @NonNull
  public final BodyMetricsBaseBinding contentHome;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarUser;

  /**
   * The parameters are stored under other names: flCard becomes banner, cvTop becomes cardView,
   * cvBottom becomes cardViewAvatar, bannerView becomes contentHome, ivLeft becomes ivAvatar and
   * ivRight becomes ivAvatarUser. Callers must therefore pass the views in exactly this order.
   */
  public BannerCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, FrameLayout flCard, CardView cvTop, CardView cvBottom,
      BodyMetricsBaseBinding bannerView, ImageView ivLeft, ImageView ivRight,
      LottieAnimationView lottieLoading, Toolbar toolbar, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = flCard;
    this.cardView = cvTop;
    this.cardViewAvatar = cvBottom;
    this.contentHome = bannerView;
    this.ivAvatar = ivLeft;
    this.ivAvatarUser = ivRight;
  }
}
