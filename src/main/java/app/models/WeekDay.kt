/*
 * Monday through Sunday with initial and short name; selected is mutable and shared per constant.
 */
package app.models

enum class WeekDay(val letter: String, val shortName: String, var selected: Boolean = false) {
    MONDAY("M", "Mon"),
    TUESDAY("T", "Tue"),
    WEDNESDAY("W", "Wed"),
    THURSDAY("T", "Thu"),
    FRIDAY("F", "Fri"),
    SATURDAY("S", "Sat"),
    SUNDAY("S", "Sun");
}
