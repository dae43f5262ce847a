package android.scheduler;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.concurrent.Callable;

/**
 * Provides a cached instance of the main thread scheduler.
 */
public final class MainSchedulerSupplier implements Callable<Scheduler> {

    public static final MainSchedulerSupplier INSTANCE = new MainSchedulerSupplier();

    @Override
    public final Scheduler call() {
        // Reads the shared field; the value is not used.
        Scheduler current = MainThreadSchedulers.mainScheduler;
        // The holder class builds its scheduler on first access to it.
        return MainThreadSchedulers.MainSchedulerHolder.scheduler;
    }
}
