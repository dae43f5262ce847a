/*
 * Reports revenue from a native ad's paid event to AppsFlyer's ad-revenue recorder, with c as the
 * ad and d as the loader that supplied it; invoke instead forwards the two stored values to a_2.T.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;
import com.appsflyer.adrevenue.AppsFlyerAdRevenue;

import com.google.android.gms.ads.nativead.NativeAd;
import ads5.NativeAdLoader;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class w0_2 implements p.a_2, OnPaidEventListener {

    public final Object c;

    public final Object d;

    public w0_2(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    @Override // adevents.OnPaidEventListener
    public final void onPaidEvent(AdValue adValue) {
        NativeAd nativeAd = (NativeAd) this.c;
        NativeAdLoader this$0 = (NativeAdLoader) this.d;
        Intrinsics.checkNotNullParameter(nativeAd, "$nAds");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Any exception from recording is printed and swallowed, so a reporting failure never
        // propagates out of onPaidEvent.
        try {
            // A missing ad unit id is sent as an empty string, so the impression is still
            // recorded.
            String str = this$0.getAdUnitId();
            if (str == null) {
                str = "";
            }
            AppsFlyerAdRevenue.adMobWrapper().recordImpression(nativeAd, str, adValue);
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.T((b_2.a_2) this.c, (Exception) this.d, (b_2) obj);
    }
}
