package listener

/**
 * The step that follows an interstitial, run once the ad is closed or could not be shown.
 */
fun interface AdCloseListener : Runnable
