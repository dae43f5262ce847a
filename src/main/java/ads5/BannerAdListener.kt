/*
 * Passes a banner's load result to an optional LoadListener. On success it first installs a
 * PaidEventListener on the view, then hands over the factory that built it.
 */
package ads5

import app.ads.LoadListener
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    val adCallback: LoadListener?,
    val adView: AdView,
    val factory: BannerAdFactory,
) : AdListener() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        adCallback?.onFailed(loadAdError.message)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        adView.setOnPaidEventListener(
            PaidEventListener(adView)
        )
        adCallback?.onLoaded(factory)
    }
}
