package ads4

import android.app.Activity
import android.content.Context

/**
 * Preloads a placement's interstitial into the shared AdsManager's InterstitialManager, so a later
 * show finds it loaded. A load needs an activity; from any other context it fails at once.
 */
class InterstitialLoader(private val context: Context) {
    fun load(context: Context, placement: String, callback: Callback<Unit>?) {
        if (context !is Activity) {
            callback?.onFailure(IllegalArgumentException("An interstitial loads only from an activity"))
            return
        }
        AdsManager.getInstance(this.context).interstitialManager.load(context, placement, callback)
    }
}
