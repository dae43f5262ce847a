package app.core2;

import app.persistence.EventStore;

import sync.Guard;

import java.util.concurrent.Executor;

/**
 * Holds only the references it is given and does no work of its own.
 */
public class TaskScheduler {

    public final Executor executor;
    public final EventStore eventStore;

    public final JobScheduler scheduler;

    public final Guard guard;

    public TaskScheduler(Executor executor, EventStore eventStore, JobScheduler jobScheduler, Guard guard) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = jobScheduler;
        this.guard = guard;
    }
}
