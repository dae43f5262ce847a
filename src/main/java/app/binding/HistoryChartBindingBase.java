/*
 * Base binding that keeps eight views of a history chart layout as public fields, taking them from
 * a subclass in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.textview.MaterialTextView;

public abstract class HistoryChartBindingBase extends ViewDataBinding {

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final FrameLayout flChart;

  /**
   * This field is typed LottieAnimationView, not ImageView, and is filled from the lottieEmpty
   * parameter.
   */
  @NonNull
  public final LottieAnimationView ivEmpty;

  /**
   * A text view, filled from the parameter named tvEmpty.
   */
  @NonNull
  public final MaterialTextView llAll;

  @NonNull
  public final RecyclerView rcvAverage;

  @NonNull
  public final RecyclerView rcvHistory;

  @NonNull
  public final RelativeLayout rlFilter;

  /**
   * Filled from the tvFilterCondition parameter.
   */
  @NonNull
  public final MaterialTextView tvCondition;

  /**
   * Three fields have names that differ from their parameters, so the subclass must pass views by
   * position in exactly the order listed here.
   */
  public HistoryChartBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, FrameLayout flChart, LottieAnimationView lottieEmpty, ImageView ivFilter,
      ImageView ivShowDialog, MaterialTextView tvEmpty, RecyclerView rcvAverage,
      RecyclerView rcvHistory, RelativeLayout rlFilter, RelativeLayout rlMainHistory,
      MaterialTextView tvEmptyLabel, MaterialTextView tvFilterCondition,
      MaterialTextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.flChart = flChart;
    this.ivEmpty = lottieEmpty;
    this.llAll = tvEmpty;
    this.rcvAverage = rcvAverage;
    this.rcvHistory = rcvHistory;
    this.rlFilter = rlFilter;
    this.tvCondition = tvFilterCondition;
  }
}
