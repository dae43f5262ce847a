/*
 * Converts the target-range screen's single required unit between a navigation Bundle and a typed
 * object. toBundle stores it with putParcelable under "unit", and fromBundle reads that same key
 * back. A missing key or a null value fails with IllegalArgumentException.
 */
package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.belsatec.bloodpressuremonitor.bpmonitor.model.bloodsugar.UnitBloodSugar
import java.io.Serializable

data class EditTargetRangeFragmentArgs(
    val unit: UnitBloodSugar,
) : NavArgs {
    /** The bundle fromBundle reads back. */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("unit", this.unit)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditTargetRangeFragmentArgs {
            // The bundle gets this class's loader so that bundle.get can unmarshal the Parcelable
            // unit class.
            bundle.setClassLoader(EditTargetRangeFragmentArgs::class.java.classLoader)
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
                throw IllegalArgumentException("Required argument \"unit\" is missing and does not have an android:defaultValue")
            }
            return EditTargetRangeFragmentArgs(__unit)
        }
    }
}
