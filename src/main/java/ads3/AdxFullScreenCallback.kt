package ads3

import com.veltelix.ads.AdxOpenAppManager
import com.google.android.gms.ads.AdError as a_2
import com.google.android.gms.ads.FullScreenContentCallback as l_2

class AdxFullScreenCallback(private val manager: AdxOpenAppManager) : l_2() {
    override fun onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        // Set the ad reference to null so you don't show the ad a second time.
        manager.appOpenAd = null
        // This flag is shared by every instance; it is set on show and cleared here.
        AdxOpenAppManager.isShowingAd = false
        // No null check here, so adUnitId goes to loadAd as it is.
        val adUnitId = manager.adUnitId
        manager.loadAd(adUnitId, null)
    }

    override fun onAdFailedToShowFullScreenContent(adError: a_2) {
        // Called when fullscreen content failed to show.
    }

    override fun onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        AdxOpenAppManager.isShowingAd = true
    }
}
