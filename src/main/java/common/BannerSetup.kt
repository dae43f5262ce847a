package common

import android.app.Activity
import ads4.AdsManager

/**
 * Sets up the ad manager, and with it the banner loader, that the home tabs show their banners
 * through.
 */
fun initBanner(activity: Activity) {
    AdsManager.getInstance(activity)
}
