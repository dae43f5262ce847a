package app.language

import android.text.Editable
import bmi.AfterTextWatcher
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.EditUserInformationFragment

/**
 * The profile form's field watchers: each keeps its field's value on the fragment (numbers are
 * null unless the text parses) and refreshes the save button.
 */
abstract class ProfileFieldWatcher(protected val fragment: EditUserInformationFragment) : AfterTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        store(s?.toString().orEmpty())
        fragment.updateNextButton()
    }

    abstract fun store(text: String)
}

class NameTextWatcher(fragment: EditUserInformationFragment) : ProfileFieldWatcher(fragment) {
    override fun store(text: String) {
        fragment.nameValue = text
    }
}

class AgeTextWatcher(fragment: EditUserInformationFragment) : ProfileFieldWatcher(fragment) {
    override fun store(text: String) {
        fragment.ageValue = text.toIntOrNull()
    }
}

class GenderTextWatcher(fragment: EditUserInformationFragment) : ProfileFieldWatcher(fragment) {
    override fun store(text: String) {
        fragment.genderValue = text
    }
}

/** Height in cm, or the feet of a feet-and-inches height. */
class HeightTextWatcher(fragment: EditUserInformationFragment) : ProfileFieldWatcher(fragment) {
    override fun store(text: String) {
        fragment.heightValue = text.toFloatOrNull()
    }
}

class InchTextWatcher(fragment: EditUserInformationFragment) : ProfileFieldWatcher(fragment) {
    override fun store(text: String) {
        fragment.inchValue = text.toFloatOrNull()
    }
}

/** Weight in kg, or in lb in feet-and-inches mode. */
class WeightTextWatcher(fragment: EditUserInformationFragment) : ProfileFieldWatcher(fragment) {
    override fun store(text: String) {
        fragment.weightValue = text.toFloatOrNull()
    }
}
