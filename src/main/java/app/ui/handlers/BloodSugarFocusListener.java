/*
 * Shows the soft keyboard and clears the hint when the blood sugar entry field gains focus, and
 * hides the keyboard when focus is lost.
 */
package app.ui.handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import app.ui.UiExtensionsKt;

import com.belsatec.bloodpressuremonitor.bpmonitor.ui.bloodsugar.AddBloodSugarFragment;

import base.BaseBindingFragment;
import app.binding.BloodSugarBaseBinding;

public final class BloodSugarFocusListener implements View.OnFocusChangeListener {
    public final AddBloodSugarFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The fragment is used through its base type; getBinding is cast to BloodSugarBaseBinding
        // to reach edtBloodSugar.
        BaseBindingFragment baseBindingFragment = fragment;
        int i = AddBloodSugarFragment.DEFAULT_INDEX;
        if (hasFocus) {
            // Clear the hint while the field is being edited.
            ((BloodSugarBaseBinding) baseBindingFragment.getBinding()).edtBloodSugar.setHint((CharSequence) null);
            AppCompatEditText appCompatEditText = ((BloodSugarBaseBinding) baseBindingFragment.getBinding()).edtBloodSugar;
            UiExtensionsKt.showKeyboard(appCompatEditText);
            return;
        }
        // Losing focus only hides the keyboard; the hint cleared on focus is not restored here.
        AppCompatEditText unfocusedEditText = ((BloodSugarBaseBinding) baseBindingFragment.getBinding()).edtBloodSugar;
        UiExtensionsKt.hideKeyboard(unfocusedEditText);
    }

    public BloodSugarFocusListener(AddBloodSugarFragment addBloodSugarFragment) {
        this.fragment = addBloodSugarFragment;
    }
}
