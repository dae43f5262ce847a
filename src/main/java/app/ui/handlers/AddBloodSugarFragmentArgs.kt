/*
 * Converts the add-blood-sugar screen's three arguments between a navigation Bundle and a typed
 * object. toBundle writes isEdit, bloodSugar and unit under fixed string keys. It picks
 * putParcelable or putSerializable by checking at runtime which interface each model class
 * implements. fromBundle reads the same keys back, so the key strings in both methods must stay
 * identical. unit is required, a missing isEdit becomes false, and a missing bloodSugar becomes
 * null.
 */
package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.BloodSugar
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar
import java.io.Serializable

data class AddBloodSugarFragmentArgs(
    val unit: UnitBloodSugar,
    val isEdit: Boolean,
    val bloodSugar: BloodSugar?,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isEdit", this.isEdit)
        // If BloodSugar implements neither interface, no bloodSugar key is written, and fromBundle
        // then rebuilds it as null.
        if (Parcelable::class.java.isAssignableFrom(BloodSugar::class.java)) {
            result.putParcelable("bloodSugar", this.bloodSugar as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BloodSugar::class.java)) {
            result.putSerializable("bloodSugar", this.bloodSugar as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(UnitBloodSugar::class.java)) {
            result.putParcelable("unit", this.unit as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UnitBloodSugar::class.java)) {
            result.putSerializable("unit", this.unit as Serializable?)
        } else {
            // Unlike bloodSugar, unit has no silent fallback, so a unit type that is neither
            // Parcelable nor Serializable fails here at write time.
            throw UnsupportedOperationException(UnitBloodSugar::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBloodSugarFragmentArgs {
            // The bundle gets this class's loader so that bundle.get can unmarshal the app's own
            // Parcelable model classes.
            bundle.setClassLoader(AddBloodSugarFragmentArgs::class.java.classLoader)
            val __isEdit: Boolean
            if (bundle.containsKey("isEdit")) {
                __isEdit = bundle.getBoolean("isEdit")
            } else {
                // A bundle without the key means a new reading rather than an edit.
                __isEdit = false
            }
            val __bloodSugar: BloodSugar?
            if (bundle.containsKey("bloodSugar")) {
                if (Parcelable::class.java.isAssignableFrom(BloodSugar::class.java) ||
                    Serializable::class.java.isAssignableFrom(BloodSugar::class.java)
                ) {
                    // A stored value of any other type makes this cast throw ClassCastException.
                    __bloodSugar = bundle.get("bloodSugar") as BloodSugar?
                } else {
                    throw UnsupportedOperationException(
                        BloodSugar::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __bloodSugar = null
            }
            val __unit: UnitBloodSugar?
            if (bundle.containsKey("unit")) {
                if (Parcelable::class.java.isAssignableFrom(UnitBloodSugar::class.java) ||
                    Serializable::class.java.isAssignableFrom(UnitBloodSugar::class.java)
                ) {
                    __unit = bundle.get("unit") as UnitBloodSugar?
                } else {
                    throw UnsupportedOperationException(
                        UnitBloodSugar::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected for unit, whereas bloodSugar
                // accepts null.
                if (__unit == null) {
                    throw IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Callers must always supply unit, because no default exists for it.
                throw IllegalArgumentException("Required argument \"unit\" is missing and does not have an android:defaultValue")
            }
            return AddBloodSugarFragmentArgs(__unit, __isEdit, __bloodSugar)
        }
    }
}
