/*
 * Sends named analytics events both to the local EventLog and to Firebase Analytics, building a
 * fresh AnalyticsModule from the given Context on every call and taking the Firebase instance from
 * its tracker. logEvent merges caller parameters into the base bundle from BundleHelper.
 * logScreenView sends a fixed event name with one parameter. The same class also serves as a Glide
 * Lifecycle and implements g2_2 by handing back a value obtained through sa_2.
 */
package ads;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.BundleHelper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.belsatec.bloodpressuremonitor.bpmonitor.R;

import f8.sa_2;

import java.util.HashMap;
import java.util.Map;

import l8.g2_2;
import l8.h2_2;
import l8.i2_2;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import analytics2.AnalyticsModule;
import analytics2.AnalyticsTracker;

import util.EventLog;

public class AnalyticsLogger implements g2_2, Lifecycle {
    // Styleable attributes of the speedometer view.
    public static final int[] speedometerAttrs = {R.attr.backgroundCircleColor, R.attr.betweenLowAndNormal,
            R.attr.betweenNormalAndHigh, R.attr.centerCircleColor, R.attr.highSpeedColor, R.attr.indicatorColor,
            R.attr.lowSpeedColor, R.attr.markColor, R.attr.maxBmi, R.attr.mediumSpeedColor, R.attr.minBmi,
            R.attr.speedTextColor, R.attr.speedTextSize, R.attr.speedometerWidth, R.attr.textColor, R.attr.textSize,
            R.attr.unit, R.attr.withBackgroundCircle, R.attr.withTremble};
    /**
     * The class has no instance fields, so both shared instances behave the same way.
     */
    public static final AnalyticsLogger instance = new AnalyticsLogger();
    public static final AnalyticsLogger fallbackInstance = new AnalyticsLogger();

    @Override // r4.i_2
    public void addListener(LifecycleListener listener) {
        // addListener calls onStart on the listener at once. removeListener ignores the listener.
        listener.onStart();
    }

    /**
     * A null map sends an empty map to EventLog and only the base bundle to Firebase. Keys and values
     * must be Strings, or the casts below throw ClassCastException.
     */
    public void logEvent(Context context, String eventName, Map map) {
        AnalyticsModule analytics = new AnalyticsModule(context);
        // Reads the config value and discards it, so it is created before anything is logged.
        analytics.config.getValue();
        EventLog.log(eventName, map == null ? MapsKt.emptyMap() : map);
        AnalyticsTracker tracker = (AnalyticsTracker) analytics.tracker.getValue();
        // Caller entries are written on top of this base bundle, so a map key that matches a key
        // already in it replaces that value.
        Bundle bundle = BundleHelper.createBundle(tracker);
        if (map != null) {
            Iterable iterable = map.entrySet();
            if (iterable != null) {
                for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                    bundle.putString((String) entry.getKey(), (String) entry.getValue());
                }
            }
        }
        ((FirebaseAnalytics) tracker.firebaseAnalytics.getValue()).logEvent(eventName, bundle);
    }

    public void logScreenView(Context context, String screenName) {
        AnalyticsModule analytics = new AnalyticsModule(context);
        analytics.config.getValue();
        // The screen name goes under the key "screen_view", which is also the event name;
        // logScreenView(ctx, "home") sends event "screen_view" with {"screen_view": "home"}.
        EventLog.log("screen_view", MapsKt.mapOf(new Pair<>("screen_view", screenName)));
        // Unlike logEvent, the Firebase bundle here is built only from the pair and does not start
        // from BundleHelper's base bundle.
        AnalyticsTracker tracker = (AnalyticsTracker) analytics.tracker.getValue();
        ((FirebaseAnalytics) tracker.firebaseAnalytics.getValue()).logEvent("screen_view", androidx.core.os.BundleKt.bundleOf(new Pair<>("screen_view", screenName)));
    }

    @Override // l8.g2_2
    public Object zza_2() {
        h2_2 b = i2_2.b;
        return sa_2.d.zza().zza();
    }

    @Override // r4.i_2
    public void removeListener(LifecycleListener listener) {
    }
}
