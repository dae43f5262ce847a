package app.adapter

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Formats a timestamp in milliseconds with the given pattern.
 */
object DateFormatHelper {
    @JvmStatic
    fun format(time: Long, format: SimpleDateFormat): String {
        return format.format(Date(time))
    }
}
