/*
 * Keeps typed references to a screen's banner, list, toolbar and two text views. A subclass passes
 * thirteen views, including four radio buttons and their RadioGroup, none of which are stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelix.ads.NativeAdView;
import com.google.android.material.textview.MaterialTextView;

public abstract class RadioFilterBinding extends ViewDataBinding {
  public final FrameLayout banner;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final MaterialTextView titleText;

  public final MaterialTextView tvSkip;

  /**
   * Arguments are positional; the unused ones are accepted so that the full set can be passed in a
   * single call.
   */
  public RadioFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout appBarLayout, FrameLayout container, CardView cardView, NativeAdView nativeAdView,
        AppCompatRadioButton rbEnglish, AppCompatRadioButton rbGerman, AppCompatRadioButton rbHindi,
        AppCompatRadioButton rbSpanish, RadioGroup rdLanguage, RecyclerView recyclerView,
        Toolbar toolbar, MaterialTextView tvButton, MaterialTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    // titleText is filled from tvButton, and tvSkip from tvMessage.
    this.titleText = tvButton;
    this.tvSkip = tvMessage;
  }
}
