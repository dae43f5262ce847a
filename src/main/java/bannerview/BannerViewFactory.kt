package bannerview

import android.app.Activity
import android.view.View
import app.ads.LoadListener
import app.ads.ViewFactory
import com.startapp.sdk.ads.banner.Banner
import com.startapp.sdk.ads.banner.BannerListener

/**
 * Builds a StartApp banner and starts its load before returning it. StartApp serves by the app id
 * given to StartAppSDK.init, so the unit id is not used (the banner loader passes null).
 */
class BannerViewFactory(private val adUnitId: String?) : ViewFactory {
    override fun createView(activity: Activity, listener: LoadListener?, placement: String?): View? {
        val banner = Banner(activity, object : BannerListener {
            override fun onReceiveAd(banner: View) {
                listener?.onLoaded(this@BannerViewFactory)
            }

            override fun onFailedToReceiveAd(banner: View) {
                listener?.onFailed("StartApp banner failed to load")
            }
        })
        banner.loadAd()
        return banner
    }
}
