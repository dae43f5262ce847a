/*
 * Round-trips the calculated model through a navigation Bundle: toBundle writes it as a Parcelable
 * and fromBundle reads it back, so both must use the same key.
 */
package bmi

import android.os.Bundle
import androidx.navigation.NavArgs
import com.belsatec.bloodpressuremonitor.bpmonitor.model.BmiModel

/**
 * Navigation arguments for BmiResultFragment: the calculated model under the key "bmiModel".
 */
data class BmiResultFragmentArgs(val bmiModel: BmiModel) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("bmiModel", bmiModel)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BmiResultFragmentArgs {
            // Set before reading so the model's Parcelable class can be found when the bundle is
            // unparcelled.
            bundle.setClassLoader(BmiResultFragmentArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            val bmiModel = bundle.getParcelable<BmiModel>("bmiModel")
                ?: throw IllegalArgumentException("Required argument \"bmiModel\" is missing or null.")
            return BmiResultFragmentArgs(bmiModel)
        }
    }
}
