package analytics

import android.content.Context

/**
 * The app's analytics facade (ads.AnalyticsLogger) as one object, for the callers that use it so.
 * logCommonEvent is logEvent; trackEvent and logFireBaseEvent are logScreenView.
 */
object AnalyticsLogger : ads.AnalyticsLogger() {
    fun logCommonEvent(context: Context, eventName: String, map: Map<*, *>?) = logEvent(context, eventName, map)

    fun trackEvent(context: Context, screenName: String) = logScreenView(context, screenName)

    fun logFireBaseEvent(context: Context, screenName: String) = logScreenView(context, screenName)
}
