/*
 * Callbacks for an ad's display lifecycle: shown, failed with an error text, or closed.
 */
package app.ads

interface AdShowListener {

    fun onShown()

    fun onError(error: String)

    fun onClosed()
}
