/*
 * Abstract holder for a date-picker layout. A subclass passes a button, the DatePicker and a label
 * text in that order, and the button and picker are kept as public fields for callers to read.
 */
package app.binding;

import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DatePickerBaseBinding extends ViewDataBinding {

    public final MaterialButton button;

    public final DatePicker datePicker;

    public DatePickerBaseBinding(Object component, View root, int localFieldCount
            , MaterialButton button
            , DatePicker datePicker
            , MaterialTextView labelText
    ){
        super(component, root, localFieldCount);
        this.button = button;
        this.datePicker = datePicker;
    }
}
