package ads5

import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.view.View
import com.veltelix.ads.NativeAdView
import com.google.android.gms.ads.nativead.MediaView
import com.belsatec.bloodpressuremonitor.bpmonitor.R
import app.ads.NativeLoadListener
import ads2.b_2
import r6.c_2
import r6.v_2
import x6.e2_2
import x6.f0_2
import x6.f2_2
import x6.g3_2
import x6.i_2
import x6.o_2
import x6.p
import x6.p3_2
import x6.w3_2
import x6.y2_2
import x6.z2_2
import z7.e40
import z7.ea0
import z7.f40
import z7.i10
import z7.lr
import z7.na0
import z7.us
import z7.vt

/**
 * Holds at most one loaded ad. show binds nothing until withListener has stored one, and nothing
 * at all when adUnitId is null.
 */
class NativeAdLoader(val adUnitId: String?) : app.ads.NativeAdLoader {

    var nativeAd: b_2? = null

    override fun show(view: NativeAdView) {
        try {
            // Any exception while binding is printed and swallowed, so the view can be left partly
            // bound.
            if (adUnitId != null && nativeAd != null) {
                var store = nativeAd?.i()
                val advertiser = nativeAd?.b()
                val headline = nativeAd?.e()
                var body = nativeAd?.c()
                val callToAction = nativeAd?.d()
                val starRating = nativeAd?.h()
                val icon = (nativeAd as e40?)?.c

                // Ad extras, or an empty bundle when they cannot be read
                val extras: Bundle? = nativeAd?.let { ad ->
                    (try {
                        (ad as e40).a.T()
                    } catch (e: RemoteException) {
                        na0.e("", e)
                        null
                    }) ?: Bundle()
                }
                // When the extras carry "social_context", that string replaces the body text, even
                // if its value is null.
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
                    // The secondary text goes to the store view for headline-only ads, otherwise
                    // to a non-empty advertiser, otherwise it is set to an empty string.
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
                    // A positive rating hides the secondary text and shows a rating bar capped at
                    // 5. A null or zero rating shows the text instead.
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
                        view.iconView?.setImageDrawable(icon.b)
                    } else {
                        // INVISIBLE keeps the icon's space, so the layout does not shift between
                        // ads with and without an icon.
                        view.iconView?.setVisibility(View.INVISIBLE)
                    }
                    view.bodyText?.let { bodyText ->
                        bodyText.setText(body)
                        it.setBodyView(view.bodyText)
                    }
                    // The ad is attached last, after every asset view above has been assigned.
                    nativeAd?.let { ad ->
                        it.setNativeAd(ad)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun withListener(context: Context, listener: NativeLoadListener?): app.ads.NativeAdLoader {
        // With no ad unit id, nothing is requested and the listener is never called.
        if (adUnitId == null) return this
        val adClient = o_2.f.b
        val loaderBuilder = i_2(adClient, context, adUnitId, i10()).d(context, false) as f0_2
        // Each builder step catches RemoteException on its own, so a failed step is logged and the
        // later steps still run.
        try {
            // The delivered ad is stored here. NativeAdListener.onAdLoaded reads it back from this
            // field.
            loaderBuilder.P1(f40 { ad ->
                this.nativeAd = ad
            })
        } catch (e: RemoteException) {
            na0.h("Failed to add google native ad listener", e)
        }

        val adListener = NativeAdListener(listener, this)
        try {
            loaderBuilder.q3(p3_2(adListener))
        } catch (e: RemoteException) {
            na0.h("Failed to set AdListener.", e)
        }
        try {
            loaderBuilder.T2(vt(4, false, -1, false, 1, null, false, 3))
        } catch (e: RemoteException) {
            na0.h("Failed to specify native ad options", e)
        }

        // If building fails, a loader is still made from y2_2, so the load code below always has
        // an adLoader.
        val adLoader = try {
            r6.e_2(context, loaderBuilder.j(), w3_2.a)
        } catch (e: RemoteException) {
            na0.e("Failed to build AdLoader.", e)
            r6.e_2(context, y2_2(z2_2()), w3_2.a)
        }

        val requestBuilder = e2_2()
        // Test device registered for ad requests
        requestBuilder.d.add("TEST_DEVICE_ID_PLACEHOLDER")
        val adRequest = f2_2(requestBuilder)
        lr.c(adLoader.b)
        // Load on the background executor when that path is enabled
        if (us.c.e() as Boolean) {
            if (p.d.c.a(lr.V7) as Boolean) {
                ea0.b.execute(v_2(adLoader, adRequest, 0))
                return this
            }
        }
        try {
            adLoader.c.b2(adLoader.a.a(adLoader.b, adRequest))
        } catch (e: RemoteException) {
            na0.e("Failed to load ad.", e)
        }
        return this
    }

    companion object {
        /**
         * Forwards load failures and paid events to the listener. A null listener drops both
         * without notice.
         */
        class NativeAdListener(private val listener: NativeLoadListener?, private val loader: NativeAdLoader) : c_2() {
            override fun onAdFailedToLoad(loadAdError: r6.m_2) {
                listener?.onFailed(loadAdError.b)
            }


            override fun onAdLoaded() {
                super.onAdLoaded()

                // The paid listener is registered only if the ad was already stored when
                // onAdLoaded runs.
                loader.nativeAd?.let { ad ->
                    try {
                        (ad as e40).a.R1(g3_2 { adValue ->
                            val priInfo = adValue?.let {
                                AdPriInfo(
                                    currency = adValue.currencyCode,
                                    cost = adValue.valueMicros.toDouble(),
                                    precisionType = adValue.precisionType
                                )
                            }
                            priInfo?.let { listener?.onPaidEventListener(it, loader.getAdsLoaderInfo()) }
                        })
                    } catch (e: RemoteException) {
                        na0.e("Failed to setOnPaidEventListener", e)
                    }
                }
            }
        }
    }
}
