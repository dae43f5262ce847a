package androidx.appcompat.widget;

import android.os.Bundle;

import analytics2.AnalyticsTracker;

/**
 * Builds the Bundle of an event sent to Firebase Analytics through the tracker. It starts empty;
 * callers add the event's parameters.
 */
public class g1_2 {
    public static Bundle d(AnalyticsTracker tracker) {
        return new Bundle();
    }
}
