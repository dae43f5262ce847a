/*
 * A javax.inject Provider that assembles a TaskScheduler from four other providers. Each get call
 * queries all four and returns a new TaskScheduler, so any sharing of the executor, store,
 * scheduler or guard comes from how those providers are scoped.
 */
package app.core2;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class TaskSchedulerFactory implements Provider {

    public final Provider<Executor> executorSource;
    public final Provider<EventStore> eventStoreSource;

    public final Provider<JobScheduler> schedulerSource;

    public final Provider<SynchronizationGuard> guardSource;

    public TaskSchedulerFactory(Provider<Executor> executorSource, Provider<EventStore> eventStoreSource, Provider<JobScheduler> schedulerSource, Provider<SynchronizationGuard> guardSource) {
        this.executorSource = executorSource;
        this.eventStoreSource = eventStoreSource;
        this.schedulerSource = schedulerSource;
        this.guardSource = guardSource;
    }

    @Override
    public final Object get() {
        // The argument order (executor, event store, job scheduler, guard) must match the
        // TaskScheduler constructor. A new instance is returned on every call.
        return new TaskScheduler(this.executorSource.get(), this.eventStoreSource.get(), this.schedulerSource.get(), this.guardSource.get());
    }
}
