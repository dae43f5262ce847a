package app.core2;

import app.persistence.EventStore;

import di.InstanceSource;

import sync.Guard;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new TaskScheduler from the current values of its four sources. Callers that
 * need one shared instance must keep it themselves.
 */
public final class TaskSchedulerFactory implements InstanceSource {

    public final InstanceSource<Executor> executorSource;
    public final InstanceSource<EventStore> eventStoreSource;

    public final InstanceSource<JobScheduler> schedulerSource;

    public final InstanceSource<Guard> guardSource;

    public TaskSchedulerFactory(InstanceSource<Executor> executorSource, InstanceSource<EventStore> eventStoreSource, InstanceSource<JobScheduler> schedulerSource, InstanceSource<Guard> guardSource) {
        this.executorSource = executorSource;
        this.eventStoreSource = eventStoreSource;
        this.schedulerSource = schedulerSource;
        this.guardSource = guardSource;
    }

    @Override
    public final Object get() {
        return new TaskScheduler(this.executorSource.get(), this.eventStoreSource.get(), this.schedulerSource.get(), this.guardSource.get());
    }
}
