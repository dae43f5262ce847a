/*
 * Adapts an app open ad result to a Unit callback: success drops the ad, failures pass through
 * unchanged.
 */
package ads3

import ads4.Callback
import com.google.android.gms.ads.appopen.AppOpenAd as a_2

class ResultCallback(private val callback: Callback<Unit>?) : Callback<a_2> {
    override fun onSuccess(result: a_2) {
        callback?.onSuccess(Unit)
    }

    override fun onFailure(exception: Exception) {
        callback?.onFailure(exception)
    }
}
