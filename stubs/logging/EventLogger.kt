// Stand-in for the Flurry Analytics agent (not served here), under the name some Java callers use.
package logging

import tracking.AnalyticsLogger

class EventLogger : AnalyticsLogger()
