package androidx.appcompat.widget;

import android.os.Bundle;

import analytics2.AnalyticsTracker;

/**
 * Builds the Bundle of an event sent to Firebase Analytics through the tracker. It starts empty;
 * callers add the event's parameters.
 */
public final class BundleHelper {
    public static Bundle createBundle(AnalyticsTracker tracker) {
        return new Bundle();
    }

    public static Bundle from(AnalyticsTracker tracker) {
        return createBundle(tracker);
    }
}
