/*
 * Handles the keyboard action on the blood sugar entry field: on the done action it passes the
 * typed number to the fragment's updateTypeFromValue and then hides the keyboard.
 */
package app.ui.handlers;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import app.ui.UiExtensionsKt;

import com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar.AddBloodSugarFragment;

import app.binding.BloodSugarBaseBinding;
import kotlin.text.StringsKt;

public final class BloodSugarEditorActionListener implements TextView.OnEditorActionListener {
    public final AddBloodSugarFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        AddBloodSugarFragment addBloodSugarFragment = fragment;
        int defaultIndex = AddBloodSugarFragment.DEFAULT_INDEX;
        // 6 is the "done" IME action.
        if (i != 6) {
            // Any other action returns false, so the framework's default handling still runs.
            return false;
        }
        CharSequence text = textView.getText();
        boolean hasText;
        if (text.length() > 0) {
            hasText = true;
        } else {
            hasText = false;
        }
        if (hasText) {
            // Text that is not a number, such as "12,5" or "abc", parses to null and is passed on
            // as 0.0.
            Float value = StringsKt.toFloatOrNull(textView.getText().toString());
            addBloodSugarFragment.updateTypeFromValue(value == null ? 0.0f : value.floatValue());
            AppCompatEditText appCompatEditText = ((BloodSugarBaseBinding) addBloodSugarFragment.getBinding()).edtBloodSugar;
            UiExtensionsKt.hideKeyboard(appCompatEditText);
            return true;
        }
        // An empty field skips updateTypeFromValue, but still hides the keyboard and consumes the
        // action by returning true.
        AppCompatEditText emptyEditText = ((BloodSugarBaseBinding) addBloodSugarFragment.getBinding()).edtBloodSugar;
        UiExtensionsKt.hideKeyboard(emptyEditText);
        return true;
    }

    public BloodSugarEditorActionListener(AddBloodSugarFragment addBloodSugarFragment) {
        this.fragment = addBloodSugarFragment;
    }
}
