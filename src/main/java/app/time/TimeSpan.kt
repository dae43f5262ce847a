/*
 * Declares TimeSpan as a type ordered against other TimeSpan instances.
 */
package app.time

class TimeSpan : Comparable<TimeSpan> {

    override operator fun compareTo(other: TimeSpan): Int {
        TODO()
    }
}
