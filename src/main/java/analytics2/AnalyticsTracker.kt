package analytics2

import android.content.Context
import app.common.LazyCreator
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsTracker(
    val context: Context
) {
    /**
     * The Firebase instance is obtained inside the wrapper, so callers read it through
     * firebaseAnalytics.value.
     */
    val firebaseAnalytics = LazyCreator.lazy {
        FirebaseAnalytics.getInstance(context)
    }

}
