package ads3

import ads4.Callback
import com.veltelix.ads.AdmobOpenAppManager
import r6.m_2
import t6.a_2
import java.util.Date

class AdmobOpenAppLoadCallback(
    private val manager: AdmobOpenAppManager,
    private val callback: Callback<a_2>?
) : a_2.a_3() {
    /**
     * Called when the app open ad is loaded.
     *
     * @param ad the loaded app open ad.
     */
    override fun onAdLoaded(ad: a_2) {
        // The ad and its load time in epoch milliseconds are stored before the callback sees the
        // ad.
        manager.appOpenAd = ad
        manager.loadTime = Date().time
        callback?.onSuccess(ad)
    }

    /**
     * Called when the app open ad failed to load.
     *
     * @param loadAdError the error.
     */
    override fun onAdFailedToLoad(loadAdError: m_2) {
        // Handle the error.
        callback?.onFailure(NullPointerException("Load ad error ${loadAdError.b}"))
    }
}
