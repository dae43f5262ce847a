package app.common

/** The Flurry agent under the name some callers use. */
typealias AnalyticsLogger = tracking.AnalyticsLogger
