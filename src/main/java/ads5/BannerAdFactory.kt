/*
 * Builds an adaptive anchored banner sized to the activity's screen width, hooks up a
 * BannerAdListener that reports to the caller's LoadListener, and starts the load before returning
 * the view. A non-null third argument goes to the AdMob adapter as the "collapsible" network
 * extra.
 */
package ads5

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.ads.LoadListener
import app.ads.ViewFactory
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class BannerAdFactory(
    adSize: AdSize?,
    val adUnitId: String?,
) : ViewFactory {
    companion object {}

    override fun createView(
        activity: Activity,
        listener: LoadListener?,
        someString: String?,
    ): View? {
        // Without a unit id there is no view and no load: the caller receives null and the
        // listener is never called.
        if (adUnitId == null) return null

        var view: AdView? = null
        var collapsibleExtras: Bundle? = null


        var adManagerAdView = AdView(activity)
        val displayMetrics = activity.resources.displayMetrics
        // The width in dp is truncated, so 1080 px at density 2.625 gives 411.
        val widthDp = (displayMetrics.widthPixels / displayMetrics.density).toInt()
        adManagerAdView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp))

        adManagerAdView.setAdUnitId(adUnitId)
        adManagerAdView.setAdListener(BannerAdListener(listener, adManagerAdView, this))

        if (someString != null) {
            collapsibleExtras = Bundle().apply {
                putString("collapsible", someString)
            }
        }

        val requestBuilder = NativeAdLoaderBuilder()


        if (collapsibleExtras != null) {
            requestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, collapsibleExtras)
        }
        adManagerAdView.loadAd(requestBuilder.build())
        view = adManagerAdView
        return view
    }
}
