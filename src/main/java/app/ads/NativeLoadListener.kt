/*
 * Reports a loaded NativeAdLoader, or an error text when native ad loading fails.
 */
package app.ads

interface NativeLoadListener {

    fun onLoaded(loader: NativeAdLoader)

    fun onFailed(error: String)
}
