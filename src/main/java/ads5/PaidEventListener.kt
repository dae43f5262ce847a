package ads5

import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener

/**
 * Reports the revenue of a paid AdMob impression (banner, interstitial or native) to AppsFlyer.
 * Any error of the report is printed and swallowed, so the ad is never disturbed by it.
 */
class PaidEventListener(private val ad: Any, private val adUnitId: String? = null) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        try {
            val unitId = adUnitId ?: (ad as? AdView)?.adUnitId ?: ""
            AppsFlyerAdRevenue.adMobWrapper().recordImpression(ad, unitId, adValue)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
