/*
 * A guarded section that asks the uploader's scheduler to schedule the target again with the
 * attempt count raised by one.
 */
package app.core2;

import transport.TransportTarget;

public final class RetryTask implements sync.Guard.Section {

    public final UploadManager uploader;
    public final TransportTarget target;
    public final int attempt;

    public RetryTask(UploadManager uploader, TransportTarget target, int attempt) {
        this.uploader = uploader;
        this.target = target;
        this.attempt = attempt;
    }

    @Override
    public final Object call() {
        UploadManager uploader = this.uploader;
        TransportTarget target = this.target;
        int i = this.attempt;
        // An attempt of 2 is scheduled as 3, and this task's stored attempt stays unchanged.
        uploader.scheduler.schedule(target, i + 1);
        return null;
    }
}
