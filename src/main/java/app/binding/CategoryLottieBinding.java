/*
 * Keeps typed references to a category screen's banner, card, avatar, animated remove-ads view and
 * list. A subclass supplies seven views in constructor order; the app bar and toolbar are not
 * stored.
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

public abstract class CategoryLottieBinding extends ViewDataBinding {
  public final FrameLayout banner;

  public final CardView card;

  public final ImageView ivAvatar;

  public final LottieAnimationView removeAnimation;

  public final RecyclerView categoryList;

  public CategoryLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout appBarLayout, FrameLayout container, CardView cardView, ImageView ivAvatar,
        LottieAnimationView ivRemoveAds, RecyclerView rcvCategoryInfo, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = container;
    this.card = cardView;
    this.ivAvatar = ivAvatar;
    // The LottieAnimationView passed as ivRemoveAds is exposed under the name removeAnimation.
    this.removeAnimation = ivRemoveAds;
    // categoryList holds the rcvCategoryInfo list.
    this.categoryList = rcvCategoryInfo;
  }
}
