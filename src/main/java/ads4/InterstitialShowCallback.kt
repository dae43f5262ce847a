package ads4

import android.app.Activity
import app.ads.AdShowListener

/**
 * Follows one shown interstitial. onCloseOrFailed runs once the ad is gone (closed, failed, or
 * never shown); with reload the placement is then loaded again for its next turn.
 */
class InterstitialShowCallback(
    private val manager: InterstitialManager,
    private val activity: Activity,
    private val onCloseOrFailed: Runnable,
    private val placement: String,
    private val reload: Boolean
) : AdShowListener {
    // The ad is on screen: it counts as shown now and can't be shown again.
    override fun onClosed() {
        manager.lastShownTime = System.currentTimeMillis()
        manager.loadedAds.remove(placement)
    }

    override fun onShown() {
        manager.loadedAds.remove(placement)
        onCloseOrFailed.run()
        if (reload) {
            manager.load(activity, placement, null)
        }
    }

    override fun onError(error: String) {
        manager.loadedAds.remove(placement)
        onCloseOrFailed.run()
    }
}
