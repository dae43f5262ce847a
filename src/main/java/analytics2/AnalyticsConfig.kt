package analytics2

import tracking.AnalyticsLogger

/** The Flurry side of AnalyticsModule: logs events to the Flurry agent. */
class AnalyticsConfig {
    fun logEvent(name: String, params: Map<String, String> = emptyMap()) {
        AnalyticsLogger.logEvent(name, params)
    }

    fun trackEvent(name: String, params: Map<String, String> = emptyMap()) {
        logEvent(name, params)
    }
}
