/*
 * Serves as the app's single entry point for ads. getInstance makes one AdsManager and caches it,
 * and its interstitial, banner and app-open helpers are built lazily from the constructor's
 * context. Before an interstitial is shown, the code checks the global ads switch, whether an ad
 * for the unit is already loaded, and the minimum gap since the last show. Otherwise it loads and
 * shows one, or runs the caller's callback straight away. Native loads keep their finished loaders
 * per placement, and every fluent method returns this same manager so calls can chain.
 */
package ads4

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import adsconfig.AppConfigHolder
import app.ads2.AdConfigManager
import com.veltelix.ads.AdmobOpenAppManager
import com.veltelix.ads.AdxOpenAppManager
import ads4.AppOpenManager as AppOpenAdManager
import ads4.AppOpenManager as OpenAdsHolder
import ads4.LoaderCallback as InterstitialLoadCallback

class AdsManager private constructor(context: Context) {

    val interstitialManager by lazy { InterstitialManager(context) }
    private val appOpenManager by lazy { AppOpenAdManager(context) }
    val bannerLoader by lazy { BannerAdLoader(context) }
    val interstitialLoader by lazy { InterstitialLoader(context) }
    /**
     * Holds loaders that finished loading, keyed by the placement id passed to loadNative rather
     * than by the unit id inside it.
     */
    private val nativeLoaders = HashMap<String, app.ads.NativeAdLoader>()

    /** The callers make the shared instance with a second argument that is always null. */
    constructor(context: Context?, unused: Nothing? = null) : this(context!!)

    /**
     * The first manager built installs its own app open manager as the shared one, which forces
     * that lazy at construction; a holder that is already set is left alone.
     */
    init {
        if (OpenAdsHolder.instance == null) {
            OpenAdsHolder.instance = appOpenManager
        }
    }

    // The banner loader under the other names the screens reach it by
    val bannerAdLoader: BannerAdLoader
        get() = bannerLoader
    val bannerManager: BannerAdLoader
        get() = bannerLoader

    // --- Interstitial Ads ---
    fun loadInterstitial(context: Context, adUnitId: String): AdsManager {
        // Starts a load with a callback built from null, so nothing is told when the load ends.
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
        // AppConfigHolder.config must be set before calling, or this throws.
        if (AppConfigHolder.config!!.isDebug) {
            Log.d("InterstitialAds", message)
        }
        // With ads switched off the callback runs at once and nothing is shown or loaded.
        if (!AdConfigManager.getInstance(activity).isEnabled) {
            onCloseOrFailed.run()
        } else if (manager.loadedAds.containsKey(adUnitId)) {
            val ad = manager.loadedAds[adUnitId]
            // A key that is present but maps to null counts as no ad, and the caller is released
            // through the callback.
            if (ad == null) {
                onCloseOrFailed.run()
            } else {
                // Seconds that must pass between two interstitials, 30 unless configured
                val intervalSeconds = manager.configManager.config?.settings?.interval ?: 30
                // Example: with the default of 30 the gap is 30000 ms, so an ad shown 20000 ms ago
                // makes this branch skip the show and run the callback.
                if (System.currentTimeMillis() - manager.lastShownTime < intervalSeconds * 1000L) {
                    onCloseOrFailed.run()
                } else {
                    // The show callback is handed the caller's Runnable, so in this branch
                    // onCloseOrFailed is left for that callback to run.
                    ad.show(activity, InterstitialShowCallback(manager, activity, onCloseOrFailed, adUnitId, true))
                }
            }
        } else {
            // A missing config or a placement without units yields null here, which counts as
            // empty below and ends in the callback.
            val enabledUnits = AdConfigManager.getInstance(activity).config?.units?.get(adUnitId)
                ?.filter { it.enable == true }
            if ((enabledUnits ?: emptyList()).isNotEmpty()) {
                // Loading only happens when at least one unit is enabled, and the callback is
                // passed on for loadAndShow to run.
                manager.loadAndShow(activity, adUnitId, onCloseOrFailed)
            } else {
                onCloseOrFailed.run()
            }
        }
        return this
    }

    fun showInterstitial(activity: Activity, adUnitId: String, onCloseOrFailed: Runnable): AdsManager =
        showInterstitialWithCallback(activity, adUnitId, onCloseOrFailed)

    fun showFullScreenSave(activity: Activity, adUnitId: String, onCloseOrFailed: Runnable): AdsManager =
        showInterstitialWithCallback(activity, adUnitId, onCloseOrFailed)

    // --- Native Ads ---
    /**
     * Loads the first enabled AdMob unit of the placement; the loader that loads is kept under the
     * placement. With ads off or no such unit nothing is requested.
     */
    fun loadNative(context: Context, adUnitId: String): AdsManager {
        val config = AdConfigManager.getInstance(context)
        val item = config.config?.units?.get(adUnitId)?.firstOrNull { it.enable && it.adNetwork.equals("admob", true) }
        if (config.isEnabled && item != null) {
            ads5.NativeAdLoader(item.adUnit).withListener(context, object : app.ads.NativeLoadListener {
                override fun onLoaded(loader: app.ads.NativeAdLoader) {
                    // A successful load replaces any loader kept earlier for the same placement.
                    nativeLoaders[adUnitId] = loader
                }

                override fun onFailed(error: String) {
                    // A failed load drops the earlier loader, so a failed reload leaves no loader
                    // for the placement.
                    nativeLoaders.remove(adUnitId)
                }
            })
        }
        return this
    }

    // --- App Open Ads ---
    fun unregisterAppOpenObservers(): AdsManager {
        // Each !! here requires that manager to exist; a missing one throws before any observer is
        // removed.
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
        @JvmField
        var instance: AdsManager? = null

        /** The shared instance, made with this context when there is none yet. */
        @JvmStatic
        fun getInstance(context: Context): AdsManager =
            instance ?: AdsManager(context, null).also { instance = it }

        /**
         * Returns the same cached instance as getInstance.
         */
        @JvmStatic
        fun getInstanceOrDefault(context: Context): AdsManager = getInstance(context)
    }
}
