/*
 * Binds a history layout with no variables; the layout holds a filter row, an averages list, a bar
 * chart, an empty state and a history list. Thirteen views with ids and the root are found in one
 * tree walk and handed to the base class. The binding then registers itself on the root and marks
 * itself dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.textview.MaterialTextView;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

public class HistoryChartBinding  extends HistoryChartBindingBase {

  /**
   * The largest slot, 13, plus the root in slot 0 gives the array size of 14 passed to
   * mapBindings.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.rlFilter, 1);
    viewIds.put(R.id.ivFilter, 2);
    viewIds.put(R.id.tvFilterCondition, 3);
    viewIds.put(R.id.rcvAverage, 4);
    viewIds.put(R.id.flChart, 5);
    viewIds.put(R.id.barChart, 6);
    viewIds.put(R.id.rl_mainHistory, 7);
    viewIds.put(R.id.tv_history, 8);
    viewIds.put(R.id.ivShowDialog, 9);
    viewIds.put(R.id.llAll, 10);
    viewIds.put(R.id.ivEmpty, 11);
    viewIds.put(R.id.tvEmpty, 12);
    viewIds.put(R.id.rcvHistory, 13);
  }

  public long dirtyFlags = -1L;

  public HistoryChartBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // Looks up the layout's views once and hands them to the main constructor.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIds));
  }

  private HistoryChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Each cast must match the view the layout declares. Slot 11 (ivEmpty) is cast to
    // LottieAnimationView and slot 10 (llAll) to MaterialTextView. A mismatch throws
    // ClassCastException when the binding is created.
    super(bindingComponent, view, 0, (BarChart) bindings[6], (FrameLayout) bindings[5], (LottieAnimationView) bindings[11], (ImageView) bindings[2], (ImageView) bindings[9], (MaterialTextView) bindings[10], (RecyclerView) bindings[4], (RecyclerView) bindings[13], (RelativeLayout) bindings[1], (RelativeLayout) bindings[7], (MaterialTextView) bindings[12], (MaterialTextView) bindings[3], (MaterialTextView) bindings[8]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Computes no view values; it only clears the pending flag.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        this.dirtyFlags = 1L;
    }
    requestRebind();
  }

   /**
    * Accepts any variable id, stores nothing and reports the variable as handled.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
