package androidx.appcompat.widget;

import android.os.Bundle;

import analytics2.AnalyticsTracker;

/** The event Bundle builder (g1_2) under the names other callers use. */
public final class BundleHelper extends g1_2 {
    public static Bundle createBundle(AnalyticsTracker tracker) {
        return d(tracker);
    }

    public static Bundle from(AnalyticsTracker tracker) {
        return d(tracker);
    }
}
