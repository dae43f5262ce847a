package adcallbacks

/**
 * Hands the step that follows an interstitial to the ad call; it runs once the ad is closed or
 * could not be shown.
 */
class InterstitialCallback(private val action: Runnable) : Runnable {
    override fun run() {
        action.run()
    }
}
