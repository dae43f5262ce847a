// Stand-in for the Flurry Analytics agent (not served here): the events logged to it are kept in
// memory (events) so a run can read them back; nothing is sent. Its other names (EventLog,
// EventLogger) are subclasses, so Java callers reach the same static members.
package tracking

import android.os.Build
import java.util.Collections

open class AnalyticsLogger {
    class Event(val name: String, val params: Map<String, String>)

    companion object {
        @JvmField
        val events: MutableList<Event> = Collections.synchronizedList(ArrayList())

        /** Flurry runs on Android 4.1 (API 16) and later. */
        @JvmStatic
        fun isSupported(): Boolean = Build.VERSION.SDK_INT >= 16

        @JvmStatic
        fun logEvent(name: String, params: Map<out Any?, Any?>?) {
            val values = LinkedHashMap<String, String>()
            params?.forEach { (key, value) -> values[key.toString()] = value.toString() }
            events.add(Event(name, values))
        }

        @JvmStatic
        fun log(event: String, params: Map<out Any?, Any?>?) = logEvent(event, params)
    }
}
