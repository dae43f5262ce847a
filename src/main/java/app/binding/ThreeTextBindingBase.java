/*
 * Base binding that keeps three text views as public fields in the order a subclass passes them.
 * All three share a type, so only position decides which view becomes tvTitle, tvMessage or
 * tvResult.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ThreeTextBindingBase extends ViewDataBinding {

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvResult;

  public ThreeTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvTitle, MaterialTextView tvMessage, MaterialTextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvResult = tvResult;
  }
}
