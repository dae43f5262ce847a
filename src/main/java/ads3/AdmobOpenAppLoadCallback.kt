package ads3

import ads4.Callback
import com.veltelix.ads.AdmobOpenAppManager
import com.google.android.gms.ads.LoadAdError as m_2
import com.google.android.gms.ads.appopen.AppOpenAd as a_2
import java.util.Date

class AdmobOpenAppLoadCallback(
    private val manager: AdmobOpenAppManager,
    private val callback: Callback<a_2>?
) : a_2.AppOpenAdLoadCallback() {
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
        callback?.onFailure(NullPointerException("Load ad error ${loadAdError.message}"))
    }
}
