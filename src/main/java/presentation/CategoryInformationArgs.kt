/*
 * Carries the chosen category between screens as a parcelable in a Bundle; toBundle and fromBundle
 * use the same key, so one reads what the other wrote.
 */
package presentation

import android.os.Bundle
import androidx.navigation.NavArgs
import com.belsatec.bloodpressuremonitor.bpmonitor.model.CategoryInformation

/**
 * Navigation arguments for DetailsCategoryInformationFragment: the category under the key
 * "categoryInformation".
 */
data class CategoryInformationArgs(val categoryInformation: CategoryInformation) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("categoryInformation", categoryInformation)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryInformationArgs {
            // The class loader lets the bundle unparcel the app's CategoryInformation type.
            bundle.setClassLoader(CategoryInformationArgs::class.java.classLoader)
            // A missing or null entry throws, since the screen cannot run without its category.
            @Suppress("DEPRECATION")
            val category = bundle.getParcelable<CategoryInformation>("categoryInformation")
                ?: throw IllegalArgumentException("Required argument \"categoryInformation\" is missing or null.")
            return CategoryInformationArgs(category)
        }
    }
}
