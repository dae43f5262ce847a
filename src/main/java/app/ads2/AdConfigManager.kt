/*
 * Keeps one ads configuration in memory, loaded on first read from the "ad_manager" string in the
 * private "AppAdsConfig" preferences or, when that is empty, from the asset named by the start
 * configuration's defaultAds. The text is parsed by AdConfigJson, then passed to saveConfig, which
 * caches it and writes it back under the same key. isEnabled and setEnabled work on the cached
 * settings, and only saveConfig persists a change.
 */
package app.ads2

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import adsconfig.AppConfigHolder
import app.chart.BloodPressureUtils
import app.util.AdConfigJson
import org.json.JSONException
import org.json.JSONObject

class AdConfigManager(val context: Context) {
  /** The Java callers pass a second argument that is always null. */
  constructor(context: Context?, unused: Nothing? = null) : this(context!!)

  private val sharedPreferences = lazy {
    context.getSharedPreferences("AppAdsConfig", Context.MODE_PRIVATE)
  }
  private var cachedConfig: AdManagerConfig? = null
  val config: AdManagerConfig?
    get() {
      // A failed or empty load leaves the cache null, so the next read tries the preferences and
      // the asset again.
      if (cachedConfig == null) {
        val sp: SharedPreferences = sharedPreferences.value
        var json = sp.getString("ad_manager", "")
        if (json.isNullOrEmpty()) {
          // Nothing stored yet: fall back to the default ads config
          val startApp = AppConfigHolder.config!!
          // Requires AppConfigHolder.config to be set before the first read; otherwise the !!
          // throws.
          json = BloodPressureUtils.readAssetText(context, startApp.defaultAds)
        }
        val config: AdManagerConfig? = if (json!!.isEmpty()) {
          null
        } else {
          try {
            if (json.isBlank()) {
              null
            } else {
              AdConfigJson.parse(JSONObject(json))
            }
          } catch (e: JSONException) {
            e.printStackTrace()
            null
          }
        }
        // Caches the parsed value and rewrites it to the preferences; a null result is cached as
        // null and nothing is written.
        saveConfig(config)
      }
      return cachedConfig
    }
  val isEnabled: Boolean
    get() {
      val config = config
      return config != null && config.settings != null && config.settings!!.enabled
    }

  /**
   * Acts only on a config already loaded by reading config; with none cached this does nothing,
   * and the change stays in memory until saveConfig runs.
   */
  fun setEnabled(enabled: Boolean) {
    val config = cachedConfig
    if (config != null && config.settings != null) {
      config.settings!!.enabled = enabled
    }
  }

  fun saveConfig(config: AdManagerConfig?) {
    cachedConfig = config
    if (config != null) {
      val editor = sharedPreferences.value
        .edit()
      var `object` : JSONObject? = null
      try {
        val json = JSONObject()
        val settings = config.settings
        if (settings != null) {
          var configs: JSONObject? = null
          try {
            configs = JSONObject()
            configs.put("enable", settings.enabled)
            // interval reads back 30 when unset, so settings with no interval are saved with
            // interval 30.
            configs.put("interval", settings.interval)
          } catch (e: Exception) {
            e.printStackTrace()
            configs = null
          }
          // If building the settings object failed, configs is null, and org.json's put with a
          // null value leaves the key out.
          json.put("configs", configs)
        }
        val units = config.units
        if (units != null) {
          json.put("units", AdConfigJson.unitsToJson(units))
        }
        `object` = json
      } catch (e: Exception) {
        e.printStackTrace()
      }
      val value = `object`.toString()
      // commit writes synchronously on the calling thread.
      editor.putString("ad_manager", value)
        .commit()
    }
  }

  companion object {
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var instance: AdConfigManager? = null

    /** The shared instance, made with this context when there is none yet. */
    @JvmStatic
    fun getInstance(context: Context): AdConfigManager =
      instance ?: AdConfigManager(context).also { instance = it }
  }
}
