/*
 * Binds the reminder edit layout. sViewsWithIds gives its 18 views slots 1 to 18, and mapBindings
 * fills a 19-slot array with the root at 0. The private constructor casts each slot and passes it
 * in the base class's parameter order. The dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it without evaluating any expression, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class ReminderEditBinding extends ReminderSettingBindingBase {
   /**
    * Maps view ids to array slots; the order here fixes the indices the private constructor reads.
    */
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.appBarLayout2, 1);
      sViewsWithIds.put(R.id.toolbar, 2);
      sViewsWithIds.put(R.id.tvSetting, 3);
      sViewsWithIds.put(R.id.ivDelete, 4);
      sViewsWithIds.put(R.id.tvSetName, 5);
      sViewsWithIds.put(R.id.edtName, 6);
      sViewsWithIds.put(R.id.tvTime, 7);
      sViewsWithIds.put(R.id.flPickTime, 8);
      sViewsWithIds.put(R.id.timePickerAlarm, 9);
      sViewsWithIds.put(R.id.tvRepeat, 10);
      sViewsWithIds.put(R.id.rcvRepeatTime, 11);
      sViewsWithIds.put(R.id.rlSound, 12);
      sViewsWithIds.put(R.id.tvAlarmSound, 13);
      sViewsWithIds.put(R.id.switchSound, 14);
      sViewsWithIds.put(R.id.rlVibrate, 15);
      sViewsWithIds.put(R.id.tvVibrate, 16);
      sViewsWithIds.put(R.id.switchVibrate, 17);
      sViewsWithIds.put(R.id.btnSave, 18);
   }

   public ReminderEditBinding(DataBindingComponent bindingComponent, View root) {
      // 19 is the root slot plus 18 mapped ids.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));
   }

   private ReminderEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are read out of order to match the base parameters. For example, slot 18 (btnSave)
      // comes second and slot 6 (edtName) third. The two SwitchCompat views come from slots 14
      // (switchSound) and 17 (switchVibrate), and the TimePicker from slot 9.
      super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (MaterialButton)bindings[18], (EditText)bindings[6], (FrameLayout)bindings[8], (ImageView)bindings[4], (RecyclerView)bindings[11], (RelativeLayout)bindings[12], (RelativeLayout)bindings[15], (SwitchCompat)bindings[14], (SwitchCompat)bindings[17], (TimePicker)bindings[9], (Toolbar)bindings[2], (TextView)bindings[13], (TextView)bindings[10], (TextView)bindings[5], (MaterialTextView)bindings[3], (TextView)bindings[7], (TextView)bindings[16]);
      // -1 sets every bit; invalidateAll below narrows it to bit 0.
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Lets DataBindingUtil.getBinding(root) find this binding.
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
      // Accepts any variable without storing it.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observed fields exist, so changes never ask for a rebind.
      return false;
   }
}
