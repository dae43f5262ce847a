/*
 * Load callback that delivers a ViewFactory on success or an error text on failure.
 */
package app.ads

interface LoadListener {

    fun onLoaded(viewFactory: ViewFactory)

    fun onFailed(error: String)
}
