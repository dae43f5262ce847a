package settings

import app.data.HealthDataStore

/**
 * The settings store as the start and home screens read it: the onboarding-shown flag and plain
 * boolean flags of the preferences file.
 */
class SettingsPreferences(private val store: HealthDataStore) {

    /** key_on_boarding, saved when the onboarding shows. */
    fun isOnBoardingShown(): Boolean = store.isSetupComplete()

    fun isOnboardingCompleted(): Boolean = isOnBoardingShown()

    /** Whether the flag is set; a missing key reads as not set. */
    fun contains(key: String): Boolean = store.hasKey(key)

    /** The value comes before the key, as in the store. */
    fun putBoolean(value: Boolean, key: String) = store.setFlagForKey(value, key)
}
