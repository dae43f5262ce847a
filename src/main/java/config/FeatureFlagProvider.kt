package config

import featureflags.RemoteConfigHolder

/**
 * Reads boolean feature flags (is_enable_home_v2, is_enable_on_boarding,
 * show_language_after_splash, ...) from Remote Config. A flag with no value reads as false.
 */
class FeatureFlagProvider {
    private val holder by lazy(ConfigInitializer)

    fun getBoolean(key: String): Boolean? = holder.remoteConfig.getBoolean(key)

    fun getBooleanFlag(key: String): Boolean? = getBoolean(key)

    fun isEnable(key: String): Boolean? = getBoolean(key)

    object ConfigInitializer : () -> RemoteConfigHolder {
        override fun invoke() = RemoteConfigHolder()
    }
}
