/*
 * Locates the 46 views with ids in the record form layout, casts each to its widget type and hands
 * them all to RecordFormBinding in that constructor's parameter order. After construction the root
 * is tagged with this binding and invalidated. From then on the dirty flag tracks whether a rebind
 * is pending: invalidateAll sets it to 1 and requests one, and executeBindings sets it to 0. No
 * variables or observable fields feed the views, so executing writes nothing to them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.veltelix.ads.NativeAdView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class RecordFormBindingImpl extends RecordFormBinding {
  /**
   * Slots run from 1 for appBarLayout2 to 46 for banner, following layout order, with slot 0 kept
   * for the root. Adding a view with an id needs a new entry here, a larger slot count below and a
   * matching cast in the super call.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.appBarLayout2, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.tvAppbar, 3);
    viewIdMap.put(R.id.ivDelete, 4);
    viewIdMap.put(R.id.ivRemoveADs, 5);
    viewIdMap.put(R.id.clMain, 6);
    viewIdMap.put(R.id.flStateIcon, 7);
    viewIdMap.put(R.id.ivStateIcon, 8);
    viewIdMap.put(R.id.nativeAdView, 9);
    viewIdMap.put(R.id.constraintLayout, 10);
    viewIdMap.put(R.id.tvSate, 11);
    viewIdMap.put(R.id.tvContent, 12);
    viewIdMap.put(R.id.ivMoreInfo, 13);
    viewIdMap.put(R.id.imageView, 14);
    viewIdMap.put(R.id.ivHeart, 15);
    viewIdMap.put(R.id.ivHeart1, 16);
    viewIdMap.put(R.id.ivHeart2, 17);
    viewIdMap.put(R.id.ivHeart3, 18);
    viewIdMap.put(R.id.ivHeart4, 19);
    viewIdMap.put(R.id.ivHypotension, 20);
    viewIdMap.put(R.id.ivNormal, 21);
    viewIdMap.put(R.id.ivElevated, 22);
    viewIdMap.put(R.id.ivHyper1, 23);
    viewIdMap.put(R.id.ivHyper2, 24);
    viewIdMap.put(R.id.ivHyper3, 25);
    viewIdMap.put(R.id.tvAdvice, 26);
    viewIdMap.put(R.id.clMainNumber, 27);
    viewIdMap.put(R.id.llSystolic, 28);
    viewIdMap.put(R.id.wheel_view_systolic, 29);
    viewIdMap.put(R.id.view1, 30);
    viewIdMap.put(R.id.llDiastolic, 31);
    viewIdMap.put(R.id.wheel_view_diastolic, 32);
    viewIdMap.put(R.id.view2, 33);
    viewIdMap.put(R.id.llPulse, 34);
    viewIdMap.put(R.id.wheel_view_pulse, 35);
    viewIdMap.put(R.id.tvPickDate, 36);
    viewIdMap.put(R.id.clDate, 37);
    viewIdMap.put(R.id.tvDate, 38);
    viewIdMap.put(R.id.tvPickTime, 39);
    viewIdMap.put(R.id.clTime, 40);
    viewIdMap.put(R.id.tvTime, 41);
    viewIdMap.put(R.id.tvNote, 42);
    viewIdMap.put(R.id.clNote, 43);
    viewIdMap.put(R.id.tvContentNote, 44);
    viewIdMap.put(R.id.btnSave, 45);
    viewIdMap.put(R.id.banner, 46);
  }

  public long dirtyFlags = -1;

  public RecordFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 47 slots: the root at 0 plus the 46 mapped ids. The count must exceed the largest index, 46.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, null, viewIdMap));
  }

  private RecordFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are reordered from slot order to name order. For example, wheel_view_systolic sits
    // at slot 29 but is the last argument, so it becomes wheelSystolic. tvSate at slot 11 is the
    // second-last text argument and becomes tvState. clMain at slot 6 lands between clDate at 37
    // and clMainNumber at 27. A slot whose view does not match its cast throws ClassCastException
    // when the binding is built.
    super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (FrameLayout) bindings[46], (MaterialButton) bindings[45], (ConstraintLayout) bindings[37], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[43], (ConstraintLayout) bindings[40], (ConstraintLayout) bindings[10], (FrameLayout) bindings[7], (ImageView) bindings[14], (ImageView) bindings[4], (ImageView) bindings[22], (ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[17], (ImageView) bindings[18], (ImageView) bindings[19], (ImageView) bindings[23], (ImageView) bindings[24], (ImageView) bindings[25], (ImageView) bindings[20], (ImageView) bindings[13], (ImageView) bindings[21], (LottieAnimationView) bindings[5], (ImageView) bindings[8], (LinearLayout) bindings[31], (LinearLayout) bindings[34], (LinearLayout) bindings[28], (NativeAdView) bindings[9], (Toolbar) bindings[2], (MaterialTextView) bindings[26], (MaterialTextView) bindings[3], (MaterialTextView) bindings[12], (MaterialTextView) bindings[44], (MaterialTextView) bindings[38], (MaterialTextView) bindings[42], (MaterialTextView) bindings[36], (MaterialTextView) bindings[39], (MaterialTextView) bindings[11], (MaterialTextView) bindings[41], (View) bindings[30], (View) bindings[33], (WheelView) bindings[32], (WheelView) bindings[35], (WheelView) bindings[29]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tagging the root with R.id.dataBinding lets the binding be found again from the view. The
    // root, slot 0, has its tag cleared just before.
    root.setTag(R.id.dataBinding, this);
    // Leaves dirtyFlags at 1, so hasPendingBindings is true until the first executeBindings.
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
