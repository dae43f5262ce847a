/*
 * Converts the full-history screen's unit and optional condition between a navigation Bundle and a
 * typed object. toBundle stores both with putParcelable, which compiles only because both types
 * are Parcelable. fromBundle reads the same two keys back. Both methods must use the same key
 * strings. A missing or null unit fails, while a missing condition becomes null.
 */
package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.Condition
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar
import java.io.Serializable

data class AllBsHistoryFragmentArgs(
    val unit: UnitBloodSugar,
    val condition: Condition?,
) : NavArgs {
    /** The bundle fromBundle reads back: unit always, condition when given. */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("unit", this.unit)
        // A null condition still writes the key with a null value, and fromBundle reads that back
        // as null.
        result.putParcelable("condition", this.condition)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllBsHistoryFragmentArgs {
            // The bundle gets this class's loader so that bundle.get can unmarshal the app's
            // Parcelable model classes.
            bundle.setClassLoader(AllBsHistoryFragmentArgs::class.java.classLoader)
            val __unit: UnitBloodSugar?
            if (bundle.containsKey("unit")) {
                if (Parcelable::class.java.isAssignableFrom(UnitBloodSugar::class.java) ||
                    Serializable::class.java.isAssignableFrom(UnitBloodSugar::class.java)
                ) {
                    // A stored value of any other type makes this cast throw ClassCastException.
                    __unit = bundle.get("unit") as UnitBloodSugar?
                } else {
                    throw UnsupportedOperationException(
                        UnitBloodSugar::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected, because unit is non-null in
                // the constructor.
                if (__unit == null) {
                    throw IllegalArgumentException("Argument \"unit\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A bundle without unit cannot build the arguments, because unit has no default.
                throw IllegalArgumentException("Required argument \"unit\" is missing and does not have an android:defaultValue")
            }
            val __condition: Condition?
            if (bundle.containsKey("condition")) {
                if (Parcelable::class.java.isAssignableFrom(Condition::class.java) ||
                    Serializable::class.java.isAssignableFrom(Condition::class.java)
                ) {
                    __condition = bundle.get("condition") as Condition?
                } else {
                    throw UnsupportedOperationException(
                        Condition::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // No condition key means every condition, which leaves the filter null.
                __condition = null
            }
            return AllBsHistoryFragmentArgs(__unit, __condition)
        }
    }
}
