package ads4

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import adsdk.AdsSdk
import app.ads2.AdConfigManager
import com.veltelix.ads.AdmobOpenAppManager
import com.veltelix.ads.AdxOpenAppManager
import remote.RemoteConfig

/**
 * Each helper is created on first use and then reused for this instance.
 */
class AdsManager private constructor(context: Context) {

    private val remoteConfig by lazy { RemoteConfig(context) }
    private val interstitialManager by lazy { InterstitialManager(context) }
    private val appOpenManager by lazy { AppOpenAdManager(context) }
    private val bannerLoader by lazy { BannerAdLoader(context) }
    private val interstitialLoader by lazy { InterstitialLoader(context) }

    // --- Interstitial Ads ---
    fun loadInterstitial(context: Context, adUnitId: String): AdsManager {
        interstitialLoader.load(context, adUnitId, InterstitialLoadCallback(null))
        return this
    }

    fun showInterstitial(activity: Activity, adUnitId: String): AdsManager {
        interstitialManager.prepare(activity, adUnitId, null)
        return this
    }

    fun showInterstitialWithCallback(
        activity: Activity,
        adUnitId: String,
        onCloseOrFailed: Runnable
    ): AdsManager {
        val manager = interstitialManager
        val message = "show " + adUnitId
        // AdsSdk.options must be set before calling, or this throws.
        if (AdsSdk.options!!.isDebug) {
            Log.d("InterstitialAds", message)
        }
        // Every branch either runs onCloseOrFailed itself or hands it to show or loadAndShow, so
        // the caller always continues.
        if (!AdConfigManager.getInstance(activity).isEnabled) {
            onCloseOrFailed.run()
        } else if (manager.ads.containsKey(adUnitId)) {
            val ad = manager.ads[adUnitId]
            if (ad == null) {
                onCloseOrFailed.run()
            } else {
                // Seconds that must pass between two interstitials, 30 unless configured
                val intervalSeconds = manager.configManager.config?.settings?.interstitialInterval ?: 30
                // With the default 30, an ad shown 20 s ago gives 20000 < 30000 ms, so this one is
                // skipped.
                if (System.currentTimeMillis() - manager.lastShownTime < intervalSeconds * 1000L) {
                    onCloseOrFailed.run()
                } else {
                    ad.show(activity, InterstitialShowCallback(manager, activity, onCloseOrFailed, adUnitId, true))
                }
            }
        } else {
            // Only units with enable exactly true count, and null counts as disabled.
            val enabledUnits = AdConfigManager.getInstance(activity).config?.units?.get(adUnitId)
                ?.filter { it.enable == true }
            if ((enabledUnits ?: emptyList()).isNotEmpty()) {
                manager.loadAndShow(activity, onCloseOrFailed)
            } else {
                onCloseOrFailed.run()
            }
        }
        return this
    }

    // --- App Open Ads ---
    fun unregisterAppOpenObservers(): AdsManager {
        // All three singletons must exist, or this throws before any observer is removed.
        OpenAdsHolder.instance!!
        AdmobOpenAppManager.instance!!.apply {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        }
        AdxOpenAppManager.instance!!.apply {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        }
        return this
    }

    companion object {
        var instance: AdsManager? = null
    }
}
