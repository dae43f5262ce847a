/*
 * Shows a placement's banner by working through its configured units in order. showBanner checks
 * the ads switch and the config, copies the placement's unit list and passes the copy to
 * loadBannerAd. loadBannerAd takes the first enabled unit, matches its network name to a network
 * key, builds that network's view factory and adds the created view to the container. When a load
 * fails, BannerAdCallback removes the view and the failed unit from the shared copy and calls
 * loadBannerAd again. Each failure therefore moves on to the next enabled unit until none is left
 * and the container is hidden.
 */
package ads4

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import adnetwork.AdNetworkUtils
import adsconfig.AppConfigHolder
import adsize.AdSizes
import app.ads.LoadListener
import app.ads.ViewFactory
import app.ads2.AdConfigManager
import app.ads2.AdUnitItem
import ads5.BannerAdFactory
import ads6.BannerAdProvider
import ads7.ManagerBannerFactory
import bannerview.BannerViewFactory
import java.util.Locale

class BannerAdLoader(context: Context) {
    /**
     * Carries everything needed to retry. onLoaded does nothing because the view is already in the
     * container, and view is filled in only after createView returns.
     */
    class BannerAdCallback(
        val list: MutableList<AdUnitItem>?,
        val current: AdUnitItem,
        val loader: BannerAdLoader,
        val activity: Activity,
        val screenName: String,
        val container: ViewGroup,
        val shimmerKey: String?
    ) : LoadListener {
        var view: View? = null

        // Drops the failed unit and tries the next enabled one
        override fun onFailed(error: String) {
            view?.let { container.removeView(it) }
            // Removing the unit from the same list object that later calls receive is what makes
            // the chain advance instead of retrying the same unit.
            list?.remove(current)
            loader.loadBannerAd(activity, screenName, list, container, shimmerKey)
        }

        override fun onLoaded(view: ViewFactory) {}
    }

    fun loadBannerAd(
        activity: Activity,
        screenName: String,
        adUnitItems: MutableList<AdUnitItem>?,
        container: ViewGroup,
        shimmerKey: String?
    ) {
        // Ends the fallback chain: a null list, or one whose enabled units have all failed, hides
        // the container.
        val item = adUnitItems?.firstOrNull { it.enable == true }
        if (item == null) {
            container.visibility = View.GONE
            return
        }

        // The key stays 0 when the unit names no network or no network name matches; key 0 reaches
        // the else branch, which returns without hiding the container or trying another unit.
        var networkKey = 0
        val network = item.adNetwork
        if (network != null) {
            for (key in AdNetworkUtils.getAllNetworks()) {
                val item = AdNetworkUtils.getNetworkByKey(key)
                // The match ignores case, so a unit naming "AdMob" matches a network listed as
                // "admob".
                if (item.lowercase(Locale.getDefault()) == network.lowercase(Locale.getDefault())) {
                    networkKey = key
                    break
                }
            }
        }
        // Keys are the ones listed by AdNetworkUtils.getAllNetworks()
        val factory: ViewFactory = when {
            networkKey == 1 -> {
                // For keys 1, 3 and 4 the unit must carry an adUnit, or the !! throws.
                val adUnitId = item.adUnit!!
                // Debug builds ignore the configured unit and use the fixed id below.
                if (AppConfigHolder.config!!.isDebug) {
                    BannerAdFactory(AdSizes.BANNER_ADMOB, "ca-app-pub-3940256099942544/6300978111")
                } else {
                    BannerAdFactory(AdSizes.BANNER_ADMOB, adUnitId)
                }
            }

            networkKey == 2 -> {
                // Key 2 builds its factory without any unit id from the config.
                BannerViewFactory(null)
            }

            networkKey == 3 -> {
                val adUnitId = item.adUnit
                BannerAdProvider(adUnitId!!)
            }

            networkKey == 4 -> {
                val adUnitId = item.adUnit!!
                if (AppConfigHolder.config!!.isDebug) {
                    ManagerBannerFactory(AdSizes.BANNER_MANAGER, "/6499/example/banner")
                } else {
                    ManagerBannerFactory(
                        AdSizes.BANNER_MANAGER, adUnitId
                    )
                }
            }

            else -> {
                return
            }
        }

        // The callback gets the same list the next unit is taken from, which is how onFailed's
        // removal shortens the list for the retry.
        val callback = BannerAdCallback(
            adUnitItems,
            item,
            this@BannerAdLoader,
            activity,
            screenName,
            container,
            shimmerKey
        )
        // When createView returns null nothing is added and callback.view stays null, so a later
        // failure has no view to remove.
        factory.createView(
            activity,
            callback, shimmerKey
        )?.let { view ->
            callback.view = view
            container.addView(view)
        }
    }

    /** The screens reach the loader also as a lazy's value. */
    val value: BannerAdLoader
        get() = this

    /**
     * Shows the placement's banner in adContainer. With ads off, no config or no enabled unit for
     * the placement, the container is hidden. shimmerKey, when set, is the collapsible position.
     */
    fun showBanner(
        activity: Activity,
        adContainer: ViewGroup,
        placementId: String,
        shimmerKey: String?
    ) {
        val container = adContainer
        val screenName = placementId
        // Both lookups go through the same AdConfigManager, and a missing config hides the
        // container like ads being off.
        val config = AdConfigManager.getInstance(activity).config
        val enable = AdConfigManager.getInstance(activity).isEnabled
        if (!enable || config == null) {
            container.visibility = View.GONE
            return
        }
        var adUnitItems: List<AdUnitItem>? = null
        if (screenName.isNotEmpty() && config.units?.containsKey(screenName) == true) {
            adUnitItems = config.units?.get(screenName)
        }
        if (adUnitItems == null) {
            container.visibility = View.GONE
            return
        }

        // Copying keeps the failure removals out of the config's own list, so the next showBanner
        // for this placement starts again from all its units.
        val listAdUnit = ArrayList<AdUnitItem>()
        listAdUnit.addAll(adUnitItems)

        val check = listAdUnit.any { it.enable == true }
        if (listAdUnit.isNotEmpty() && check) {
            // The container is made visible before loading, so it takes space while the first unit
            // loads.
            container.visibility = View.VISIBLE
            loadBannerAd(
                activity,
                screenName,
                listAdUnit,
                container,
                shimmerKey
            )
        } else {
            container.visibility = View.GONE
        }

    }

    // The same show under the other names the screens call it by
    fun loadAndShowBanner(activity: Activity, adContainer: ViewGroup, placementId: String, shimmerKey: String?) =
        showBanner(activity, adContainer, placementId, shimmerKey)

    fun showBannerAd(activity: Activity, adContainer: ViewGroup, placementId: String, shimmerKey: String?) =
        showBanner(activity, adContainer, placementId, shimmerKey)

    fun loadBanner(activity: Activity, adContainer: ViewGroup, placementId: String, shimmerKey: String?) =
        showBanner(activity, adContainer, placementId, shimmerKey)
}
