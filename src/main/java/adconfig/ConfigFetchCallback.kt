package adconfig

import android.app.Activity
import android.util.Log
import app.ads2.AdConfigManager
import app.util.AdConfigJson
import config.RemoteConfig
import fetch.RemoteConfigLoader
import org.json.JSONException
import org.json.JSONObject

/**
 * Takes the ads config from Remote Config once a fetch has ended: a non-empty value under key
 * replaces the config the manager holds (and is stored for the next start); an empty or malformed
 * one leaves it as it was. Then onDone runs on the activity's UI thread.
 */
class ConfigFetchCallback(
    private val loader: RemoteConfigLoader,
    private val key: String,
    private val configManager: AdConfigManager,
    private val activity: Activity?,
    private val onDone: Runnable
) {
    fun onFetched(activated: Boolean) {
        val json = RemoteConfig.getInstance().getString(key)
        if (json.isNotBlank()) {
            try {
                configManager.saveConfig(AdConfigJson.parse(JSONObject(json)))
            } catch (e: JSONException) {
                Log.w("ConfigFetchCallback", "Malformed $key, the ads config stays as it was", e)
            }
        }
        if (activity != null) activity.runOnUiThread(onDone) else onDone.run()
    }
}
