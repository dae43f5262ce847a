/*
 * Holds the System.nanoTime reading taken when this object first initializes, as a fixed origin.
 */
package app.time

object NanoTimeSource {
    @JvmField
    val startTime: Long = System.nanoTime()

    override fun toString(): String {
        return "TimeSource(System.nanoTime())"
    }
}
