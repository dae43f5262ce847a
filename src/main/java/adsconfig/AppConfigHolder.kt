package adsconfig

import app.ads2.StartAppConfiguration

/**
 * Holds the ad set-up the application makes at start: the StartApp id, the asset with the default
 * ads config, the debug flag and the test devices. Null until MainApplication sets it.
 */
object AppConfigHolder {
    @JvmField
    var config: StartAppConfiguration? = null
}
