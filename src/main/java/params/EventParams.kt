package params

import app.events.AnalyticsEvents

/** The shared event parameter maps under the name some Java callers use. */
class EventParams : AnalyticsEvents()
