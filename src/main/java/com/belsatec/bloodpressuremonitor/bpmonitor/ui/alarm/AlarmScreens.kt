package com.belsatec.bloodpressuremonitor.bpmonitor.ui.alarm

import android.content.Context
import analytics2.logEvent

/**
 * Logs an event of the alarm screens to both analytics loggers, with its parameters if any.
 */
fun analyticsTrackEvent(context: Context, analyticsEvent: String, data: Map<String, String>? = null) {
    context.logEvent(analyticsEvent, data ?: emptyMap())
}

/**
 * The day list's click callback on the add screen: a day toggles itself, so there is nothing more
 * to do.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
