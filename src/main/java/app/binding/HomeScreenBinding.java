/*
 * Binds the home screen layout, which nests an included content layout, and keeps the nested
 * binding in step with its own state. mapBindings uses both sIncludes and sViewsWithIds to fill a
 * 12-slot array: slot 0 is the root ConstraintLayout, slot 1 the ScrollView hosting the include,
 * slot 2 the included binding, and slots 3 to 11 the mapped views. invalidateAll and
 * executeBindings forward to the included binding. hasPendingBindings is true if either binding
 * has work pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class HomeScreenBinding extends BannerCardBindingBase {
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      // Declares that the view in slot 1 includes layout_content_home, and that its binding object
      // goes in slot 2.
      sIncludes.setIncludes(1, new String[]{"layout_content_home"}, new int[]{2}, new int[]{R.layout.layout_content_home});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.appBarLayout, 3);
      sViewsWithIds.put(R.id.toolbar, 4);
      sViewsWithIds.put(R.id.tvTracker, 5);
      sViewsWithIds.put(R.id.ivRemoveAds, 6);
      sViewsWithIds.put(R.id.cardView, 7);
      sViewsWithIds.put(R.id.ivAvatar, 8);
      sViewsWithIds.put(R.id.cardViewAvatar, 9);
      sViewsWithIds.put(R.id.ivAvatarUser, 10);
      sViewsWithIds.put(R.id.banner, 11);
   }

   public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }

   private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 2 holds the included binding rather than a view and is cast to
      // BodyMetricsBaseBinding; localFieldCount 1 reserves one observer slot in ViewDataBinding.
      super(bindingComponent, root, 1, (RelativeLayout)bindings[3], (FrameLayout)bindings[11], (CardView)bindings[7], (CardView)bindings[9], (BodyMetricsBaseBinding)bindings[2], (ImageView)bindings[8], (ImageView)bindings[10], (LottieAnimationView)bindings[6], (Toolbar)bindings[4], (MaterialTextView)bindings[5]);
      this.dirtyFlags = -1L;
      // Link the included content layout back to this binding
      if (this.contentHome != null) {
         // Makes this the containing binding, so a rebind the included binding requests is routed
         // through this one.
         setContainedBinding(this.contentHome);
      }

      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      ((ScrollView)bindings[1]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

      // Runs the included binding's pending bindings after this binding's own flags are cleared.
      executeBindingsOn(this.contentHome);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Checked outside the lock, so a change pending only in the included layout still reports
      // true.
      if(this.contentHome.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Uses bit 1 (value 2) as this binding's own pending marker; any non-zero value keeps
         // hasPendingBindings true.
         this.dirtyFlags = 2L;
      }

      this.contentHome.invalidateAll();
      this.requestRebind();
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
