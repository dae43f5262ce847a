/*
 * Concrete binding for a layout whose only mapped view is a BottomNavigationView. mapBindings
 * fills a two-slot array, with the root at 0 and the navigation view at 1, and the private
 * constructor passes slot 1 to the base class. Rebinding is only a flag cycle: invalidateAll sets
 * dirtyFlags and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class BottomNavBinding extends BottomNavBindingBase {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.bottomNavigationView, 1);
   }

   public BottomNavBinding(DataBindingComponent bindingComponent, View root) {
      // 2 slots are the root plus the single id in sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private BottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (BottomNavigationView)bindings[1]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Makes this binding retrievable from the root view through the R.id.dataBinding tag.
      root.setTag(R.id.dataBinding, this);
      // Overwrites the initial -1 with 1 and requests the first rebind.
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
    * Marks bit 0 pending, then calls requestRebind(); m() reports true until j() clears it.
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
      // No variables are kept; every call returns true.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
