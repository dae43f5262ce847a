/*
 * A contract for scheduling work for a transport context, given an attempt number.
 */
package app.core2;

import com.google.android.datatransport.runtime.TransportContext;

public interface JobScheduler {
    void schedule(TransportContext target, int attempt);

    void scheduleOrCancel(TransportContext target, int attempt, boolean force);
}
