package app.util

import app.ads2.AdManagerConfig
import app.ads2.AdSettings
import app.ads2.AdUnitItem
import org.json.JSONArray
import org.json.JSONObject

/**
 * The JSON form of the ads config, as the default asset, the remote "ads_config" value and the
 * stored "ad_manager" preference hold it:
 * `{"configs": {"enable": true, "interval": 30},
 *   "units": {"full_splash": [{"adNetwork": "admob", "adUnit": "ca-app-pub-…", "enable": true}], …}}`
 */
object AdConfigJson {
    /**
     * Without "configs" the settings stay null, which AdConfigManager reads as ads off. A unit
     * without "enable" counts as disabled.
     */
    @JvmStatic
    fun parse(json: JSONObject): AdManagerConfig {
        val config = AdManagerConfig()
        json.optJSONObject("configs")?.let { configs ->
            config.settings = AdSettings().apply {
                enabled = configs.optBoolean("enable", true)
                interval = if (configs.has("interval")) configs.getInt("interval") else null
            }
        }
        json.optJSONObject("units")?.let { units ->
            val byPlacement = LinkedHashMap<String, List<AdUnitItem>>()
            for (placement in units.keys()) {
                val items = units.getJSONArray(placement)
                byPlacement[placement] = (0 until items.length()).map { i ->
                    val item = items.getJSONObject(i)
                    AdUnitItem(item.optString("adNetwork"), item.optString("adUnit"), item.optBoolean("enable"))
                }
            }
            config.units = byPlacement
        }
        return config
    }

    @JvmStatic
    fun unitsToJson(units: Map<String, List<AdUnitItem>>): JSONObject {
        val json = JSONObject()
        for ((placement, items) in units) {
            val array = JSONArray()
            for (item in items) {
                array.put(
                    JSONObject()
                        .put("adNetwork", item.adNetwork)
                        .put("adUnit", item.adUnit)
                        .put("enable", item.enable)
                )
            }
            json.put(placement, array)
        }
        return json
    }
}
