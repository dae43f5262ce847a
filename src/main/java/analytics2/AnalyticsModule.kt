package analytics2

import android.content.Context
import app.common.LazyCreator

/**
 * The tracker and the config each sit in their own LazyCreator.lazy wrapper and are read through
 * .value.
 */
class AnalyticsModule(val context: Context) {

    val trackerLazy = LazyCreator.lazy {
        AnalyticsTracker(context)
    }

    val instanceLazy = LazyCreator.lazy {
        AnalyticsConfig()
    }
}
