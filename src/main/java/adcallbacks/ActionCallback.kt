package adcallbacks

/**
 * Runs the splash's next step once the timeout or the ad lets it go on. Kind 1 is the only kind
 * the splash makes; a null action does nothing.
 */
class ActionCallback(private val action: Runnable?, private val kind: Int) : Runnable {
    override fun run() {
        action?.run()
    }
}
