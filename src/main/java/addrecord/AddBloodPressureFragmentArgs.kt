package addrecord

import android.os.Bundle
import androidx.navigation.NavArgs
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure

/**
 * Navigation arguments for AddBloodPressureFragment: the reading to show and whether the screen
 * edits it (isUpdate) or creates a new one. The tracker's add button, the tracker list and the
 * history list all pass these keys, bloodPressure and isUpdate.
 */
data class AddBloodPressureFragmentArgs(
    val bloodPressure: BloodPressure,
    val isUpdate: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("bloodPressure", this.bloodPressure)
        result.putBoolean("isUpdate", this.isUpdate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddBloodPressureFragmentArgs {
            // The class loader is set first so that BloodPressure can be unparcelled.
            bundle.setClassLoader(AddBloodPressureFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("bloodPressure")) {
                throw IllegalArgumentException("Required argument \"bloodPressure\" is missing and does not have an android:defaultValue")
            }
            @Suppress("DEPRECATION")
            val bloodPressure = bundle.getParcelable<BloodPressure>("bloodPressure")
                ?: throw IllegalArgumentException("Argument \"bloodPressure\" is marked as non-null but was passed a null value.")
            // isUpdate is optional and defaults to false when the key is absent.
            val isUpdate = if (bundle.containsKey("isUpdate")) bundle.getBoolean("isUpdate") else false
            return AddBloodPressureFragmentArgs(bloodPressure, isUpdate)
        }
    }
}
