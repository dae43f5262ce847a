/*
 * A guarded section that sets a target's next allowed call time in the uploader's event store to
 * the clock's current reading plus a fixed delay.
 */
package app.core2;

import transport.TransportTarget;

public final class DelayedScheduleTask implements sync.Guard.Section {

    public final UploadManager uploader;
    public final TransportTarget target;
    public final long delay;

    public DelayedScheduleTask(UploadManager uploader, TransportTarget target, long j) {
        this.uploader = uploader;
        this.target = target;
        this.delay = j;
    }

    @Override
    public final Object call() {
        UploadManager uploader = this.uploader;
        TransportTarget target = this.target;
        long j = this.delay;
        // The stored time is absolute: now 1000 with delay 500 stores 1500.
        uploader.eventStore.setNextCallTime(target, j + uploader.clock.now());
        return null;
    }
}
