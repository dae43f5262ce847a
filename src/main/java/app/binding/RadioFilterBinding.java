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
  public final FrameLayout container;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final MaterialTextView tvButton;

  public final MaterialTextView tvMessage;

  public RadioFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout appBarLayout, FrameLayout container, CardView cardView, NativeAdView nativeAdView,
        AppCompatRadioButton rbEnglish, AppCompatRadioButton rbGerman, AppCompatRadioButton rbHindi,
        AppCompatRadioButton rbSpanish, RadioGroup rdLanguage, RecyclerView recyclerView,
        Toolbar toolbar, MaterialTextView tvButton, MaterialTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvButton = tvButton;
    this.tvMessage = tvMessage;
  }
}
