package addbloodpressure

import addrecord.AddBloodPressureFragmentArgs
import android.os.Bundle
import androidx.navigation.NavArgs
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BloodPressure

/**
 * The tracker list's arguments for opening a reading in AddBloodPressureFragment. The bundle
 * carries the keys that screen reads through AddBloodPressureFragmentArgs.
 */
data class EditBloodPressureFragmentArgs(
    val bloodPressureToEdit: BloodPressure,
    val updateMeasure: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        return AddBloodPressureFragmentArgs(bloodPressureToEdit, updateMeasure).toBundle()
    }
}
