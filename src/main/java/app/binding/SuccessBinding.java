/*
 * Concrete binding for the success layout. mapBindings fills a three-slot array from
 * sViewsWithIds: root at 0, image at 1, button at 2. The private constructor passes slot 2 as the
 * button and slot 1 as the image to the base class. A single dirty flag records requested rebinds,
 * and executeBindings clears it without binding any value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class SuccessBinding extends SuccessBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.imageView5, 1);
      sViewsWithIds.put(R.id.btnSuccess, 2);
   }

   public SuccessBinding(DataBindingComponent bindingComponent, View root) {
      // Three slots: the root plus two mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private SuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The button comes first among the base parameters even though its slot index is higher.
      super(bindingComponent, root, 0, (MaterialButton)bindings[2], (ImageView)bindings[1]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Stores this binding on the root under R.id.dataBinding for later lookup.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         boolean pending;
         if (this.dirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   /**
    * Sets bit 0 pending and calls requestRebind(); j() resets the flags to zero.
    */
   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id without storing the value.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
