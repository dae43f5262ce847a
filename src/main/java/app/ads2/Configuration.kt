package app.ads2

import adsconfig.AppConfigHolder

data class StartAppConfiguration(
    @JvmField val startAppId: String,
    @JvmField val defaultAds: String,
    @JvmField val isDebug: Boolean = false,
    @JvmField val testDeviceIds: MutableList<String> = mutableListOf()
) {
  /**
   * Defaults to "enable", the same key AdConfigManager writes under "configs".
   */
  @JvmField
  var enableKey = "enable"

  companion object {
    /** The configuration the application set at start, as AppConfigHolder holds it. */
    @JvmStatic
    val settings: StartAppConfiguration?
      get() = AppConfigHolder.config
  }
}
