/*
 * Base for a time picker binding that keeps the save button and the TimePicker as public final
 * fields. The three MaterialTextViews passed to the constructor are not stored, so only the button
 * and the picker are reachable through this class.
 */
package app.binding;

import android.view.View;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class TimePickerBaseBinding extends ViewDataBinding {
  public final MaterialButton saveButton;

  public final TimePicker timePicker;

  public TimePickerBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton saveButton, MaterialTextView materialTextView3,
      MaterialTextView materialTextView4, MaterialTextView materialTextView5, TimePicker
      timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.timePicker = timePicker;
  }
}
