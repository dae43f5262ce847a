package analytics2

import android.content.Context

/** Logs the event to Flurry and Firebase Analytics. */
fun Context.logEvent(name: String, data: Map<String, String> = emptyMap()) {
    AnalyticsModule(this).logEvent(name, data)
}
