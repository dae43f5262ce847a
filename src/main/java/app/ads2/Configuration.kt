package app.ads2

data class Configuration(
    @JvmField val startAppId: String,
    @JvmField val defaultAds: String,
    @JvmField val isDebug: Boolean = false,
    @JvmField val testDeviceIds: List<String> = emptyList()
) {
  /**
   * Defaults to "enable", the same key AdConfigManager writes under "configs".
   */
  @JvmField
  var enableKey = "enable"
}
