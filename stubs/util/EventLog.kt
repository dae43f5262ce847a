// Stand-in for the Flurry Analytics agent (not served here), under the name some Java callers use.
package util

import tracking.AnalyticsLogger

class EventLog : AnalyticsLogger()
