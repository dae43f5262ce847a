/*
 * Packs and unpacks the article for the details screen. toBundle and fromBundle share one key, so
 * renaming it in one place breaks the other.
 */
package information

import android.os.Bundle
import androidx.navigation.NavArgs
import com.belsatec.bloodpressuremonitor.bpmonitor.model.InformationResponse

/**
 * Navigation arguments for FragmentDetailsInformation: the article under the key
 * "informationResponse".
 */
data class InformationDetailArgs(val informationResponse: InformationResponse) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("informationResponse", informationResponse)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InformationDetailArgs {
            // Sets the app's class loader so the Parcelable InformationResponse can be rebuilt
            // from the bundle.
            bundle.setClassLoader(InformationDetailArgs::class.java.classLoader)
            @Suppress("DEPRECATION")
            val information = bundle.getParcelable<InformationResponse>("informationResponse")
                ?: throw IllegalArgumentException("Required argument \"informationResponse\" is missing or null.")
            // Reached only with a non-null article; a missing key throws above instead.
            return InformationDetailArgs(information)
        }
    }
}
