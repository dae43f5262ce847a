/*
 * A guarded section that turns a map of names to counts into dropped-event records in the
 * uploader's metrics store, each with the invalid-payload reason.
 */
package app.core2;

import events.DroppedEvents;

import java.util.Map;
import java.util.Set;

public final class ReportErrorsTask implements sync.Guard.Section {

    public final UploadManager uploader;
    public final Map counts;

    public ReportErrorsTask(UploadManager uploader, Map map) {
        this.uploader = uploader;
        this.counts = map;
    }

    @Override
    public final Object call() {
        UploadManager uploader = this.uploader;
        Map map = this.counts;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Each key must be a String and each value a non-null Integer, or the cast or unboxing
            // throws. An empty map records nothing.
            uploader.metricsStore.recordDropped(((Integer) entry.getValue()).intValue(), DroppedEvents.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
