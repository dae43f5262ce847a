/*
 * Mutable day, month, year, hour and minute, all defaulting to zero; toString lists each field.
 */
package app.models

data class DatePicker(
    var day: Int = 0,
    var month: Int = 0,
    var year: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0
) {
    override fun toString(): String {
        return "DatePicker(day=$day, month=$month, year=$year, hour=$hour, minute=$minute)"
    }
}
