package app.language

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for LanguageFragment. showBack is true when the screen opens from the
 * dashboard or the settings (with a way back), false on the first launch. toBundle and fromBundle
 * must agree on the key showBack.
 */
data class LanguageFragmentArgs(
    val showBack: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("showBack", this.showBack)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanguageFragmentArgs {
            bundle.setClassLoader(LanguageFragmentArgs::class.java.classLoader)
            // showBack is optional and defaults to false when the key is absent.
            val showBack: Boolean = if (bundle.containsKey("showBack")) {
                bundle.getBoolean("showBack")
            } else {
                false
            }
            return LanguageFragmentArgs(showBack)
        }
    }
}
