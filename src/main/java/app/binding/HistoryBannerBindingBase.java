/*
 * Base binding for a layout with a toolbar, a title, a list and a banner frame. A subclass passes
 * the views in parameter order, and this class keeps the banner frame and the list as public
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class HistoryBannerBindingBase extends ViewDataBinding {

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final RecyclerView rcvHistoryChallenge;

  public HistoryBannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appBarLayout, FrameLayout flBanner, RecyclerView rcvHistoryChallenge,
      Toolbar toolbar, MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBanner = flBanner;
    this.rcvHistoryChallenge = rcvHistoryChallenge;
  }
}
