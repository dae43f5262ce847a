/*
 * Native ad loader contract: withListener registers a load callback with a Context, and show takes
 * the NativeAdView to display in.
 */
package app.ads

import android.content.Context
import com.veltelix.ads.NativeAdView

interface NativeAdLoader {

    fun withListener(context: Context, listener: NativeLoadListener): NativeAdLoader

    fun show(adView: NativeAdView)
}
