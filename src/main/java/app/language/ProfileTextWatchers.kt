package app.language

import android.text.Editable
import android.text.TextWatcher
import com.belsatec.bloodpressuremonitor.bpmonitor.ui.setting.EditUserInformationFragment

/**
 * The profile form's field watchers: each keeps its field's value on the fragment (numbers are
 * null unless the text parses) and refreshes the save button.
 */
abstract class ProfileFieldWatcher(protected val fragment: EditUserInformationFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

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
