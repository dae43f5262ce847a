package ads3

import com.veltelix.ads.AdmobOpenAppManager
import com.google.android.gms.ads.AdError as a_2
import com.google.android.gms.ads.FullScreenContentCallback as l_2

class AdmobFullScreenCallback(private val manager: AdmobOpenAppManager) : l_2() {
    override fun onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        // Set the ad reference to null so you don't show the ad a second time.
        manager.appOpenAd = null
        // This flag is shared by every instance; it is set on show and cleared here.
        AdmobOpenAppManager.isShowingAd = false
        // Reloads only when an ad unit id is known; otherwise it stops after clearing.
        val adUnitId = manager.adUnitId ?: return
        manager.loadAd(adUnitId, null)
    }

    override fun onAdFailedToShowFullScreenContent(adError: a_2) {
        // Called when fullscreen content failed to show.
    }

    override fun onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        AdmobOpenAppManager.isShowingAd = true
    }
}
