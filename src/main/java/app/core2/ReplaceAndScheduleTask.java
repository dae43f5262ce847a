/*
 * A guarded section that marks a batch of events as failed in the uploader's event store. It then
 * moves the target's next call time to the clock's current reading plus a delay.
 */
package app.core2;

import transport.TransportTarget;

public final class ReplaceAndScheduleTask implements sync.Guard.Section {

    public final UploadManager uploader;
    public final Iterable events;
    public final TransportTarget target;
    public final long delay;

    public ReplaceAndScheduleTask(UploadManager uploader, Iterable iterable, TransportTarget target, long j) {
        this.uploader = uploader;
        this.events = iterable;
        this.target = target;
        this.delay = j;
    }

    @Override
    public final Object call() {
        UploadManager uploader = this.uploader;
        Iterable iterable = this.events;
        TransportTarget target = this.target;
        long j = this.delay;
        // The failure is recorded first, and the back-off time is set inside the same section
        // call.
        uploader.eventStore.markFailed(iterable);
        // With now 2000 and delay 300, the target's next call time becomes 2300.
        uploader.eventStore.setNextCallTime(target, uploader.clock.now() + j);
        return null;
    }
}
