/*
 * Handles a loaded native ad for a loader; invoke instead forwards the three stored values to
 * a_2.F. In onNativeAdLoaded, c is the loader, d an optional listener and e the context the load
 * came from. The ad is stored on the loader and the listener is notified before the context's
 * lifecycle is checked.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.content.Context;

import app.ads.NativeLoadListener;
import com.google.android.gms.ads.nativead.NativeAd;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.v_2;

import ads5.NativeAdLoader;

import kotlin.jvm.internal.Intrinsics;

public final class q0_2 implements p.a_2, NativeAd.OnNativeAdLoadedListener {

    public final Object c;

    public final Object d;

    public final Object e;

    public q0_2(Object obj, Object obj2, Object obj3) {
        this.c = obj;
        this.d = obj2;
        this.e = obj3;
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.F((b_2.a_2) this.c, (v_2) this.d, (h_2) this.e, (b_2) obj);
    }

    @Override // ads2.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd ads) {
        NativeAdLoader this$0 = (NativeAdLoader) this.c;
        NativeLoadListener nativeAdLoaderListener = (NativeLoadListener) this.d;
        Context context = (Context) this.e;
        NativeAdLoader.Companion companion = NativeAdLoader.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(ads, "ads");
        this$0.setNativeAd(ads);
        // The listener is optional; a null one simply means no notification.
        if (nativeAdLoaderListener != null) {
            nativeAdLoaderListener.onLoaded(this$0);
        }
        // Only an Activity context is checked: if it is already destroyed, the ad's resources are
        // released with destroy(), while other context types never trigger this.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed()) {
                ads.destroy();
            }
        }
    }
}
