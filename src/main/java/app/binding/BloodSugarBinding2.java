/*
 * Builds the concrete binding for the blood sugar entry layout by locating its views and handing
 * them to BloodSugarBaseBinding. The public constructor has ViewDataBinding.mapBindings walk the
 * root and fill a 44-slot array, using the id-to-slot table built in the static block. The private
 * constructor then casts each slot and passes it by position to the base class. No expressions or
 * variables are evaluated: dirtyFlags only records that a rebind was requested, invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class BloodSugarBinding2 extends BloodSugarBaseBinding {
   /**
    * Maps each layout view id to its slot in the array that mapBindings returns; slot 0 is the
    * root, so the 43 entries here fill slots 1 to 43.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit 0 set means a rebind is pending. The constructor starts it at -1 (every bit set), but
    * invalidateAll immediately replaces that with 1. Every method here reads and writes it under
    * the instance lock.
    */
   public long dirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.appBarLayout2, 1);
      sViewsWithIds.put(R.id.toolbar, 2);
      sViewsWithIds.put(R.id.tvAppbar, 3);
      sViewsWithIds.put(R.id.ivDelete, 4);
      sViewsWithIds.put(R.id.ivRemoveADs, 5);
      sViewsWithIds.put(R.id.clMain, 6);
      sViewsWithIds.put(R.id.rlCondition, 7);
      sViewsWithIds.put(R.id.tvTargetRange, 8);
      sViewsWithIds.put(R.id.ivArrow, 9);
      sViewsWithIds.put(R.id.rlInputBloodSugar, 10);
      sViewsWithIds.put(R.id.llUnit, 11);
      sViewsWithIds.put(R.id.tvMgDl, 12);
      sViewsWithIds.put(R.id.tvMmoll, 13);
      sViewsWithIds.put(R.id.edtBloodSugar, 14);
      sViewsWithIds.put(R.id.llUnder, 15);
      sViewsWithIds.put(R.id.ivArrowBsLow, 16);
      sViewsWithIds.put(R.id.tvTypeLow, 17);
      sViewsWithIds.put(R.id.tvBsLow, 18);
      sViewsWithIds.put(R.id.llNormal, 19);
      sViewsWithIds.put(R.id.ivArrowBsNormal, 20);
      sViewsWithIds.put(R.id.tvTypeNormal, 21);
      sViewsWithIds.put(R.id.tvBsNormal, 22);
      sViewsWithIds.put(R.id.llOver, 23);
      sViewsWithIds.put(R.id.ivArrowBsPreDia, 24);
      sViewsWithIds.put(R.id.tvTypePreDia, 25);
      sViewsWithIds.put(R.id.tvBsPreDia, 26);
      sViewsWithIds.put(R.id.llDiabetes, 27);
      sViewsWithIds.put(R.id.ivArrowBsDiabetes, 28);
      sViewsWithIds.put(R.id.tvTypeDiabetes, 29);
      sViewsWithIds.put(R.id.tvBsDiabetes, 30);
      sViewsWithIds.put(R.id.rlEditRange, 31);
      sViewsWithIds.put(R.id.ivFilter, 32);
      sViewsWithIds.put(R.id.tvPickDate, 33);
      sViewsWithIds.put(R.id.clDate, 34);
      sViewsWithIds.put(R.id.tvDate, 35);
      sViewsWithIds.put(R.id.tvPickTime, 36);
      sViewsWithIds.put(R.id.clTime, 37);
      sViewsWithIds.put(R.id.tvTime, 38);
      sViewsWithIds.put(R.id.tvNote, 39);
      sViewsWithIds.put(R.id.clNote, 40);
      sViewsWithIds.put(R.id.tvContentNote, 41);
      sViewsWithIds.put(R.id.btnSave, 42);
      sViewsWithIds.put(R.id.banner, 43);
   }

   public BloodSugarBinding2(DataBindingComponent bindingComponent, View root) {
      // 44 is one root slot plus the 43 mapped ids; any smaller count leaves no slot for index 43,
      // the banner.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private BloodSugarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each cast must match the view's real type at that id, or construction fails with
      // ClassCastException. Slot 9 (ivArrow) goes in as the condition arrow, and slot 28
      // (ivArrowBsDiabetes) as the argument stored in ivArrowBsDiabetes.
      super(bindingComponent, root, 0, (RelativeLayout)bindings[1], (FrameLayout)bindings[43], (MaterialButton)bindings[42], (ConstraintLayout)bindings[34], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[40], (ConstraintLayout)bindings[37], (AppCompatEditText)bindings[14], (AppCompatImageView)bindings[9], (AppCompatImageView)bindings[28], (AppCompatImageView)bindings[16], (AppCompatImageView)bindings[20], (AppCompatImageView)bindings[24], (ImageView)bindings[4], (AppCompatImageView)bindings[32], (LottieAnimationView)bindings[5], (LinearLayout)bindings[27], (LinearLayout)bindings[19], (LinearLayout)bindings[23], (LinearLayout)bindings[15], (LinearLayout)bindings[11], (RelativeLayout)bindings[7], (RelativeLayout)bindings[31], (RelativeLayout)bindings[10], (Toolbar)bindings[2], (MaterialTextView)bindings[3], (TextView)bindings[30], (TextView)bindings[18], (TextView)bindings[22], (TextView)bindings[26], (MaterialTextView)bindings[41], (MaterialTextView)bindings[35], (MaterialTextView)bindings[12], (MaterialTextView)bindings[13], (MaterialTextView)bindings[39], (MaterialTextView)bindings[33], (MaterialTextView)bindings[36], (MaterialTextView)bindings[8], (MaterialTextView)bindings[38], (TextView)bindings[29], (TextView)bindings[17], (TextView)bindings[21], (TextView)bindings[25]);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
      // it later.
      root.setTag(R.id.dataBinding, this);
      // Runs last, after every field and tag is in place, so the requested rebind sees a fully
      // built binding.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      // Binds nothing; it only marks the binding clean, so hasPendingBindings turns false.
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
    * Marks bit 0 pending and calls requestRebind(); j() clears it back to zero.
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
      // No variable is stored; any id and value is accepted, and true is returned.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // localFieldCount is 0, and every change is reported as needing no rebind.
      return false;
   }
}
