// Stand-in for the Flurry Analytics SDK (not served here): the SDK core and its setup tasks. A task
// runs at once on the calling thread and records its setting in the core; nothing is sent.
package sdk;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keeps the SDK's setup state in one shared core: each task captures its arguments when built and
 * copies them into the core's public fields only when passed to submit, and the register task
 * stores the application context rather than the context it was given.
 */
public final class FlurryCore {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    private static final FlurryCore instance = new FlurryCore();

    public Context context;
    public List<Object> modules;
    public long sessionTimeoutMillis;
    public boolean captureUncaughtExceptions;
    public boolean includeBackgroundSessions;
    public int performanceFlags;
    public boolean dataSaleOptOut;

    public static FlurryCore getInstance() {
        return instance;
    }

    public void submit(Runnable task) {
        task.run();
    }

    public static final class RegisterTask implements Runnable {
        private final FlurryCore core;
        private final Context context;
        private final List<Object> modules;

        public RegisterTask(FlurryCore core, Context context, List<Object> modules) {
            this.core = core;
            this.context = context;
            this.modules = modules;
        }

        @Override
        public void run() {
            core.context = context.getApplicationContext();
            core.modules = modules;
        }
    }

    public static final class SessionTimeoutTask implements Runnable {
        private final FlurryCore core;
        private final long timeoutMillis;

        public SessionTimeoutTask(FlurryCore core, long timeoutMillis, Object unused) {
            this.core = core;
            this.timeoutMillis = timeoutMillis;
        }

        @Override
        public void run() {
            core.sessionTimeoutMillis = timeoutMillis;
        }
    }

    public static final class OptionsTask implements Runnable {
        private final FlurryCore core;
        private final boolean captureUncaughtExceptions;
        private final boolean includeBackgroundSessions;

        public OptionsTask(FlurryCore core, boolean captureUncaughtExceptions, boolean includeBackgroundSessions) {
            this.core = core;
            this.captureUncaughtExceptions = captureUncaughtExceptions;
            this.includeBackgroundSessions = includeBackgroundSessions;
        }

        @Override
        public void run() {
            core.captureUncaughtExceptions = captureUncaughtExceptions;
            core.includeBackgroundSessions = includeBackgroundSessions;
        }
    }

    public static final class PerformanceTask implements Runnable {
        private final FlurryCore core;
        private final int flags;

        public PerformanceTask(FlurryCore core, int flags, Context unused) {
            this.core = core;
            this.flags = flags;
        }

        @Override
        public void run() {
            core.performanceFlags = flags;
        }
    }

    public static final class ToggleTask implements Runnable {
        private final FlurryCore core;
        private final boolean dataSaleOptOut;

        public ToggleTask(FlurryCore core, boolean dataSaleOptOut) {
            this.core = core;
            this.dataSaleOptOut = dataSaleOptOut;
        }

        @Override
        public void run() {
            core.dataSaleOptOut = dataSaleOptOut;
        }
    }
}
