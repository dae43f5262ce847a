/*
 * Holds the executor, event store, job scheduler and synchronization guard supplied at
 * construction. It exposes them as final fields and defines no behaviour of its own.
 */
package app.core2;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public class TaskScheduler {

    public final Executor executor;
    public final EventStore eventStore;

    public final JobScheduler scheduler;

    public final SynchronizationGuard guard;

    public TaskScheduler(Executor executor, EventStore eventStore, JobScheduler jobScheduler, SynchronizationGuard guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = jobScheduler;
        this.guard = guard;
    }
}
