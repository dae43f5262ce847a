/*
 * Loads one Google native ad for a given ad unit and binds it into a NativeAdView layout.
 * withListener starts the load. The SDK's native-ad callback stores the ad in nativeAd, and
 * NativeAdListener then attaches a paid-event listener and notifies the caller. show should follow
 * that notification, since it does nothing while nativeAd is null.
 */
package ads5

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.veltelix.ads.NativeAdView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd as b_2
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.ads.NativeLoadListener

class NativeAdLoader(val adUnitId: String?) : app.ads.NativeAdLoader {

    /**
     * Null until the load callback stores an ad, and a later load on this loader replaces it. It
     * is read by show and by NativeAdListener.onAdLoaded.
     */
    var nativeAd: b_2? = null

    override fun show(view: NativeAdView) {
        try {
            // With no ad unit or no stored ad, the view is left untouched.
            if (adUnitId != null && nativeAd != null) {
                var store = nativeAd?.store
                val advertiser = nativeAd?.advertiser
                val headline = nativeAd?.headline
                var body = nativeAd?.body
                val callToAction = nativeAd?.callToAction
                val starRating = nativeAd?.starRating
                val icon = nativeAd?.icon

                // Ad extras, or an empty bundle when they cannot be read
                val extras: Bundle? = nativeAd?.let { ad ->
                    ad.extras ?: Bundle()
                }
                // A social_context extra, when present, replaces the body text shown below.
                if (extras != null && extras.containsKey("social_context")) {
                    body = extras.getString("social_context")
                }

                val adView = view.findViewById<View>(R.id.native_ad_view) as com.google.android.gms.ads.nativead.NativeAdView
                val mediaView = view.findViewById<MediaView>(R.id.media_view)
                adView.let {
                    it.callToActionView = view.callToActionText
                    it.headlineView = view.primaryText
                    it.mediaView = mediaView
                    view.secondaryText?.setVisibility(View.VISIBLE)
                    // The secondary line shows one of three things: the store name when the view
                    // reports a headline-only ad, else the advertiser, else an empty string.
                    if (view.isHeadlineOnly(nativeAd)) {
                        it.setStoreView(view.secondaryText)
                    } else if (!TextUtils.isEmpty(advertiser)) {
                        it.setAdvertiserView(view.secondaryText)
                        store = advertiser
                    } else {
                        store = ""
                    }
                    view.primaryText?.setText(headline)
                    view.callToActionText?.setText(callToAction)
                    // A positive rating takes the secondary line's place: for example, 4.5 shows
                    // the five-star bar and hides the store or advertiser text.
                    if (starRating != null && starRating > 0.0) {
                        view.secondaryText?.setVisibility(View.GONE)
                        view.ratingBar?.setVisibility(View.VISIBLE)
                        view.ratingBar?.setMax(5)
                        view.ratingBar?.let { ratingBar ->
                            it.setStarRatingView(ratingBar)
                        }
                    } else {
                        view.secondaryText?.setText(store)
                        view.secondaryText?.setVisibility(View.VISIBLE)
                        view.ratingBar?.setVisibility(View.GONE)
                    }
                    if (icon != null) {
                        view.iconView?.setVisibility(View.VISIBLE)
                        view.iconView?.setImageDrawable(icon.drawable)
                    } else {
                        // INVISIBLE rather than GONE keeps the icon's space in the layout.
                        view.iconView?.setVisibility(View.INVISIBLE)
                    }
                    view.bodyText?.let { bodyText ->
                        bodyText.setText(body)
                        it.setBodyView(view.bodyText)
                    }
                    // The ad is attached last, with every asset view already registered above.
                    nativeAd?.let { ad ->
                        it.setNativeAd(ad)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while binding is only logged, so the view may be left partly filled.
            e.printStackTrace()
        }
    }


    override fun withListener(context: Context, listener: NativeLoadListener): app.ads.NativeAdLoader {
        // With no ad unit, nothing loads and the listener is never called.
        if (adUnitId == null) return this
        val adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad ->
                this.nativeAd = ad
            }
            .withAdListener(NativeAdListener(listener, this))
            .build()
        // The load is asynchronous: this returns before the ad arrives, so callers wait for
        // onLoaded before calling show.
        adLoader.loadAd(NativeAdLoaderBuilder().build())
        return this
    }

    companion object {
        /**
         * Forwards load failures and loads to the listener. A null listener drops both without
         * notice.
         */
        class NativeAdListener(private val listener: NativeLoadListener?, private val loader: NativeAdLoader) : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                listener?.onFailed(loadAdError.message)
            }


            override fun onAdLoaded() {
                super.onAdLoaded()

                // The paid listener is registered only if the ad was already stored when
                // onAdLoaded runs; it reports the revenue to AppsFlyer.
                loader.nativeAd?.let { ad ->
                    ad.setOnPaidEventListener(PaidEventListener(ad, loader.adUnitId))
                    // onLoaded fires only when an ad was stored, so the caller is never told of a
                    // load that left nativeAd null.
                    listener?.onLoaded(loader)
                }
            }
        }
    }
}
