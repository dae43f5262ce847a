/*
 * Concrete binding for the challenge item layout. sViewsWithIds gives slots 1 to 6 to its image,
 * title, description, percent text, progress bar and start button, and mapBindings fills a
 * seven-slot array with the root at 0. The private constructor then reorders those slots into the
 * base class's parameter order. Rebinding does nothing beyond a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class ChallengeBinding2 extends ChallengeBaseBinding2 {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.ivChallenge, 1);
      sViewsWithIds.put(R.id.tvChallenge, 2);
      sViewsWithIds.put(R.id.tvDesChallenge, 3);
      sViewsWithIds.put(R.id.tvPercent, 4);
      sViewsWithIds.put(R.id.progressChallenge, 5);
      sViewsWithIds.put(R.id.btnStart, 6);
   }

   public ChallengeBinding2(DataBindingComponent bindingComponent, View root) {
      // Seven slots: the root plus six mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private ChallengeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Base parameter order differs from slot order: the button comes from slot 6 (btnStart), the
      // image from 1, progress from 5, title from 2 (tvChallenge), description from 3 and percent
      // from 4.
      super(bindingComponent, root, 0, (MaterialButton)bindings[6], (ImageView)bindings[1], (LinearProgressIndicator)bindings[5], (MaterialTextView)bindings[2], (MaterialTextView)bindings[3], (MaterialTextView)bindings[4]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Registers this binding on the root under R.id.dataBinding.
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
    * Marks bit 0 pending and calls requestRebind(); m() stays true until j() sets the flags to zero.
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
      // Ignores the id and value and returns true.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
