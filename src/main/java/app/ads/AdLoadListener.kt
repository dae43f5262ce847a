/*
 * Callback interface: onLoaded receives the ready AdLoader, onFailed an error text.
 */
package app.ads

interface AdLoadListener {

    fun onLoaded(adLoader: AdLoader)

    fun onFailed(error: String)
}
