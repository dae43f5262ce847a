/*
 * Holds typed references to the views of a news screen with an app bar, a scrolling body, a
 * related-items list and an ad area. A concrete subclass finds the views and passes them into the
 * constructor in a fixed order. Only six of those views are kept as fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

public abstract class AppBarNewsBinding extends ViewDataBinding {
  public final FrameLayout banner;

  public final NestedScrollView scrollView;

  public final RecyclerView relatedList;

  public final MaterialTextView tvAppbar;

  public final TextView contentText;

  public final TextView titleText;

  /**
   * Takes thirteen views by position, so callers must pass them in exactly this order. The
   * appBarLayout, cardView, ivRemoveAds, linearLayout, nativeAdView, toolbar and tvDate parameters
   * are accepted but not stored.
   */
  public AppBarNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout appBarLayout, FrameLayout container, CardView cardView, ImageView ivRemoveAds,
        LinearLayout linearLayout, NativeAdView nativeAdView, NestedScrollView scrollView,
        RecyclerView recyclerView, Toolbar toolbar, MaterialTextView tvAppBar, TextView tvContent,
        TextView tvDate, TextView tvMoreNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = container;
    this.scrollView = scrollView;
    this.relatedList = recyclerView;
    this.tvAppbar = tvAppBar;
    this.contentText = tvContent;
    // titleText comes from the last parameter, tvMoreNews, not from tvDate.
    this.titleText = tvMoreNews;
  }
}
