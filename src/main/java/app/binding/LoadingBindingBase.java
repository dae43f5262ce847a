/*
 * Base binding for a loading layout. It takes four views from a subclass in parameter order and
 * keeps only the heart image as a public field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class LoadingBindingBase extends ViewDataBinding {

  @NonNull
  public final ImageView ivHeart;

  /**
   * Parameter order is image, layout, progress indicator, then text.
   */
  public LoadingBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHeart, LinearLayout linearLayout2, LinearProgressIndicator linearProgressIndicator,
      MaterialTextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeart = ivHeart;
  }
}
