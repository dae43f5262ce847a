package callbacks

/**
 * Hands an action to an ad call as the step that runs once the ad is closed or failed. A null
 * action does nothing.
 */
class FunctionAdapter(private val action: Runnable?) : Runnable {
    override fun run() {
        action?.run()
    }
}
