package ads4

import android.app.Activity
import android.content.Context
import ads.SafeRunnable
import ads5.InterstitialAdProvider
import ads6.InterstitialAdLoader
import app.ads.AdLoadListener
import app.ads.AdLoader
import app.ads2.AdConfigManager
import app.ads2.AdUnitItem
import java.util.Locale

/**
 * Loads the interstitial of a placement from the enabled units the ads config lists for it, and
 * keeps the loaded one under the placement until it is shown.
 */
class InterstitialManager(private val context: Context) {
    @JvmField
    val loadedAds = HashMap<String, AdLoader?>()

    val configManager: AdConfigManager
        get() = AdConfigManager.getInstance(context)

    /** When the last interstitial went on screen, in epoch milliseconds. */
    var lastShownTime = 0L

    /**
     * Tries the enabled units in the config's order until one loads. With ads off, no config or
     * no enabled unit, the callback hears of the failure at once.
     */
    fun load(activity: Activity, placement: String, callback: Callback<Unit>?) {
        val units = if (configManager.isEnabled) {
            configManager.config?.units?.get(placement)?.filter { it.enable }
        } else {
            null
        }
        loadNext(activity, placement, ArrayList(units.orEmpty()), callback)
    }

    private fun loadNext(activity: Activity, placement: String, units: MutableList<AdUnitItem>, callback: Callback<Unit>?) {
        if (units.isEmpty()) {
            callback?.onFailure(Exception("No interstitial loaded for $placement"))
            return
        }
        val item = units.removeAt(0)
        // Units of a network with no interstitial here are passed over.
        val loader: AdLoader = when (item.adNetwork.lowercase(Locale.ROOT)) {
            "admob" -> InterstitialAdProvider(item.adUnit)
            "max" -> InterstitialAdLoader(item.adUnit)
            else -> return loadNext(activity, placement, units, callback)
        }
        loader.withListener(activity, object : AdLoadListener {
            override fun onLoaded(adLoader: AdLoader) {
                loadedAds[placement] = adLoader
                callback?.onSuccess(Unit)
            }

            override fun onFailed(error: String) {
                loadNext(activity, placement, units, callback)
            }
        })
    }

    /**
     * Shows the placement's interstitial once it has loaded. onCloseOrFailed runs when it is
     * closed, or at once when none could be loaded or shown.
     */
    fun loadAndShow(activity: Activity, placement: String, onCloseOrFailed: Runnable) {
        load(activity, placement, object : Callback<Unit> {
            override fun onSuccess(result: Unit) {
                val ad = loadedAds[placement]
                if (ad == null) {
                    onCloseOrFailed.run()
                } else {
                    ad.show(activity, InterstitialShowCallback(this@InterstitialManager, activity, onCloseOrFailed, placement, true))
                }
            }

            override fun onFailure(exception: Exception) {
                onCloseOrFailed.run()
            }
        })
    }

    /** Loads and shows the placement's interstitial; onDone may be null. */
    fun prepare(activity: Activity, placement: String, onDone: Runnable?) {
        loadAndShow(activity, placement, SafeRunnable(onDone))
    }
}
