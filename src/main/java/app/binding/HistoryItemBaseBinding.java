/*
 * Base binding for one history list row, holding its type layout and five text views:
 * concentration, unit, type, date-time and note. The constructor drops the edit icon it receives.
 * inflate creates the row from the item_blood_sugar layout through DataBindingUtil, which chooses
 * the concrete binding class for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class HistoryItemBaseBinding extends ViewDataBinding {
  // Assigned in the static initializer, so it is not a compile-time constant.
  public static final int DEFAULT_VALUE;

  public final LinearLayout typeLayout;

  public final MaterialTextView concentrationText;

  public final MaterialTextView dateTimeText;

  public final MaterialTextView noteText;

  public final MaterialTextView typeText;

  public final MaterialTextView unitText;

  static {
    DEFAULT_VALUE = 0;
  }

  public HistoryItemBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEdit, LinearLayout typeLayout,
      MaterialTextView concentrationText, MaterialTextView dateTimeText, MaterialTextView noteText,
      MaterialTextView typeText, MaterialTextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeLayout = typeLayout;
    this.concentrationText = concentrationText;
    this.dateTimeText = dateTimeText;
    this.noteText = noteText;
    this.typeText = typeText;
    this.unitText = unitText;
  }

  /**
   * With attachToParent true the row is added to parent at once. The generic result is cast to
   * HistoryItemBaseBinding on return, so a layout bound to another class fails with
   * ClassCastException.
   */
  public static HistoryItemBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_blood_sugar, parent, attachToParent);
  }
}
