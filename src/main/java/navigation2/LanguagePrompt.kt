/*
 * Decides whether to offer language selection from a feature flag and a saved confirmation
 * preference.
 */
package navigation2

import android.content.Context
import config.FeatureFlagProvider

internal class LanguagePrompt(
    private val context: Context
) {
    fun shouldShowLanguageSelection(): Boolean {
        val isLanguageConfirmed = context.getSharedPreferences("SHARED_PREF_NAME", Context.MODE_PRIVATE)
            .getBoolean("select_language", false)
        val shouldShowFromFeatureList =
            FeatureFlagProvider().getBoolean("show_language_after_splash") == true

        // True only when the flag is on and no confirmation was saved; a missing key reads as
        // false.
        return shouldShowFromFeatureList && isLanguageConfirmed.not()
    }
}
