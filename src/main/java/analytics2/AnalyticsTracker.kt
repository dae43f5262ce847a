/*
 * Sends named events with string parameters to Firebase Analytics, whose instance is fetched only
 * on the first event and then reused.
 */
package analytics2

import android.content.Context
import androidx.appcompat.widget.BundleHelper
import app.common.LazyCreator
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsTracker(
    val context: Context
) {
    @JvmField
    val firebaseAnalytics = LazyCreator.lazy {
        FirebaseAnalytics.getInstance(context)
    }

    /** Logs the event to Firebase Analytics with its parameters as string values. */
    fun logEvent(name: String, params: Map<String, String>? = null) {
        val bundle = BundleHelper.createBundle(this)
        // With null params nothing is added to the bundle.
        params?.forEach { (key, value) -> bundle.putString(key, value) }
        firebaseAnalytics.value.logEvent(name, bundle)
    }

}
