package ads7

import android.app.Activity
import android.view.View
import app.ads.LoadListener
import app.ads.ViewFactory
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Builds an Ad Manager (AdX) banner of the given size and starts its load before returning it.
 * Without a unit id there is no banner: null is returned and the listener is never called.
 */
class ManagerBannerFactory(private val adSize: AdSize, private val adUnitId: String?) : ViewFactory {
    override fun createView(activity: Activity, listener: LoadListener?, placement: String?): View? {
        if (adUnitId == null) return null
        val adView = AdManagerAdView(activity)
        adView.setAdSizes(adSize)
        adView.setAdUnitId(adUnitId)
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                listener?.onLoaded(this@ManagerBannerFactory)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                listener?.onFailed(loadAdError.message)
            }
        })
        adView.loadAd(AdManagerAdRequest.Builder().build())
        return adView
    }
}
