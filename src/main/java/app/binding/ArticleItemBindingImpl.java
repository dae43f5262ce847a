/*
 * Finds the article row's views by id inside an inflated layout, hands them to the typed base and
 * keeps one dirty flag that marks whether a rebind is pending. Construction maps the views, tags
 * the root with this binding and invalidates it. executeBindings only clears the flag, because no
 * values are bound to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class ArticleItemBindingImpl extends ArticleItemBinding {
  /**
   * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 holds the root
   * layout, so ids start at 1.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.ivCover, 1);
    viewIdMap.put(R.id.tvTitle, 2);
    viewIdMap.put(R.id.tvDes, 3);
  }

  public long dirtyFlags = -1;

  public ArticleItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for 4 slots: the root plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private ArticleItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1, 3 and 2 give the cover, description and title, which matches the base constructor's
    // order.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
