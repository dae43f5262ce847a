/*
 * An InstanceSource that builds an UploadManager from nine other instance sources. Each get call
 * pulls the current instance from every source and passes them to a new UploadManager, so this
 * factory holds no state beyond the sources themselves. Whether the managers share their parts
 * depends entirely on how those sources are scoped.
 */
package app.core2;

import android.content.Context;

import app.persistence.EventStore;
import app.persistence.MetricsStore;

import backends.BackendDirectory;

import di.InstanceSource;

import sync.Guard;

import timing.TimeSource;

import java.util.concurrent.Executor;

public final class RootModuleFactory implements InstanceSource {

    public final InstanceSource<Context> contextSource;
    public final InstanceSource<BackendDirectory> backendsSource;

    public final InstanceSource<EventStore> eventStoreSource;

    public final InstanceSource<JobScheduler> schedulerSource;
    public final InstanceSource<Executor> executorSource;
    public final InstanceSource<Guard> guardSource;
    /**
     * There are two TimeSource sources, so the clock and the uptime clock can be swapped without a
     * compile error. Keep them in their constructor positions.
     */
    public final InstanceSource<TimeSource> clockSource;
    public final InstanceSource<TimeSource> uptimeClockSource;
    public final InstanceSource<MetricsStore> metricsStoreSource;

    public RootModuleFactory(InstanceSource<Context> contextSource, InstanceSource<BackendDirectory> backendsSource, InstanceSource<EventStore> eventStoreSource, InstanceSource<JobScheduler> schedulerSource, InstanceSource<Executor> executorSource, InstanceSource<Guard> guardSource, InstanceSource<TimeSource> clockSource, InstanceSource<TimeSource> uptimeClockSource, InstanceSource<MetricsStore> metricsStoreSource) {
        this.contextSource = contextSource;
        this.backendsSource = backendsSource;
        this.eventStoreSource = eventStoreSource;
        this.schedulerSource = schedulerSource;
        this.executorSource = executorSource;
        this.guardSource = guardSource;
        this.clockSource = clockSource;
        this.uptimeClockSource = uptimeClockSource;
        this.metricsStoreSource = metricsStoreSource;
    }

    @Override
    public final Object get() {
        // Every call constructs a fresh UploadManager. The argument order must match the
        // UploadManager constructor, which matters most for the two TimeSource values of identical
        // type.
        return new UploadManager(this.contextSource.get(), this.backendsSource.get(), this.eventStoreSource.get(), this.schedulerSource.get(), this.executorSource.get(), this.guardSource.get(), this.clockSource.get(), this.uptimeClockSource.get(), this.metricsStoreSource.get());
    }
}
