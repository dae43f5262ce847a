package analytics2

import android.content.Context
import app.common.LazyCreator

/**
 * The tracker and the config each sit in their own LazyCreator.lazy wrapper and are read through
 * .value.
 */
class AnalyticsModule(val context: Context) {

    @JvmField
    val trackerLazy = LazyCreator.lazy {
        AnalyticsTracker(context)
    }

    @JvmField
    val instanceLazy = LazyCreator.lazy {
        AnalyticsConfig()
    }

    // Callers read the two wrappers, or their values, under these names too.
    @JvmField
    val tracker = trackerLazy
    @JvmField
    val config = instanceLazy
    val module get() = trackerLazy
    val analyticsModule get() = trackerLazy
    val firebaseTracker get() = trackerLazy
    val logger get() = instanceLazy
    val eventReporter get() = instanceLazy
    val firebaseLogger get() = trackerLazy.value
    val eventLogger get() = instanceLazy.value
    val eventTracker get() = instanceLazy.value
    val flurryTracker get() = instanceLazy.value
    val debugLogger get() = instanceLazy.value

    /** Logs the event to Flurry (the config side) and to Firebase Analytics (the tracker). */
    fun logEvent(name: String, params: Map<String, String> = emptyMap()) {
        config.value.logEvent(name, params)
        tracker.value.logEvent(name, params)
    }

    fun trackEvents(name: String) = logEvent(name)
}
