package android.scheduler;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

public final class MainThreadSchedulers {

    public static final Scheduler mainScheduler;

    static {
        // This runs once when the class initializes. A null result or any throw aborts
        // initialization of this class.
        MainSchedulerSupplier c = MainSchedulerSupplier.INSTANCE;
        Scheduler s;
        try {
            s = c.call();
            if (s == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
        mainScheduler = s;
    }

    /**
     * Android main thread scheduler that reschedules its task to run on the Android main
     * thread using a Handler.
     * @return the shared Scheduler instance
     */
    public static Scheduler getMainScheduler() {
        return Objects.requireNonNull(mainScheduler, "scheduler == null");
    }

    public static final class MainSchedulerHolder {
        /**
         * Messages are posted to the main looper. The scheduler is built when this holder class is
         * first used.
         */
        public static final Scheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), true);
    }
}
