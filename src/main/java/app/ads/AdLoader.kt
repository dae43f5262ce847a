/*
 * Ad loader contract: withListener attaches a load callback and returns an AdLoader, show displays
 * with show callbacks.
 */
package app.ads

import android.app.Activity

interface AdLoader {

    fun withListener(activity: Activity, listener: AdLoadListener): AdLoader

    fun show(activity: Activity, listener: AdShowListener)
}
