/*
 * Gives typed access to a condition row's name text and selection icon. It also inflates that row
 * through the data binding library, which picks the binding registered for
 * R.layout.item_condition.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ConditionItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final MaterialTextView tvNameCondition;

  static {
    DEFAULT_VALUE = 0;
  }

  public ConditionItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView ivSelected,
      @NonNull MaterialTextView tvNameCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvNameCondition = tvNameCondition;
  }

  /**
   * With attachToParent true the inflated row is added to parent. The generic result is cast to
   * ConditionItemBinding, so the layout must be bound to this type or a ClassCastException
   * follows.
   */
  public static ConditionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_condition, parent, attachToParent);
  }
}
