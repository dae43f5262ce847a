/*
 * Base binding for a dialog layout that keeps all six views it receives as public fields,
 * including the root layout, in the order a subclass passes them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class TypeDialogBindingBase extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTypeBs;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MaterialTextView tvContentType;

  @NonNull
  public final MaterialTextView tvNameType;

  /**
   * The two ImageViews share a type, and so do the two text views. Callers must keep ivClose
   * before ivTypeBs and tvContentType before tvNameType, because the compiler cannot tell swapped
   * arguments apart.
   */
  public TypeDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOk, ImageView ivClose, ImageView ivTypeBs, RelativeLayout rootLayout,
      MaterialTextView tvContentType, MaterialTextView tvNameType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.ivTypeBs = ivTypeBs;
    this.rootLayout = rootLayout;
    this.tvContentType = tvContentType;
    this.tvNameType = tvNameType;
  }
}
