package adsize

import com.google.android.gms.ads.AdSize

/** The banner sizes the banner factories are built with, for AdMob and for Ad Manager (AdX) units. */
object AdSizes {
    @JvmField
    val BANNER_ADMOB: AdSize = AdSize.BANNER

    @JvmField
    val BANNER_MANAGER: AdSize = AdSize.BANNER
}
