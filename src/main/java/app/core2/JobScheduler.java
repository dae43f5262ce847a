package app.core2;

import transport.TransportTarget;

public interface JobScheduler {
    /**
     * attempt is the retry number, and RetryTask passes the previous attempt plus one.
     */
    void schedule(TransportTarget target, int attempt);

    void scheduleOrCancel(TransportTarget target, int attempt, boolean force);
}
