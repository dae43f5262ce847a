/*
 * Base binding for a list item with a root layout, an image and a name text. It also provides a
 * static factory that inflates the item layout through data binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class HistoryItemBindingBase extends ViewDataBinding {
  public static final int dataVersion = 0;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final MaterialTextView tvName;

  public HistoryItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView ivPhoto, MaterialTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
  }

  /**
   * Inflates item_category_information and returns the binding that data binding creates for it.
   * The inferred cast succeeds only if that binding extends this class. parent may be null only
   * when attachToParent is false.
   */
  public static HistoryItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_category_information, parent, attachToParent);
  }
}
