// Stand-in for Firebase Cloud Messaging's shared task executor (not served here): a plain pool
// that starts its threads only when a task is handed to it.
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private ExecutorHolder() {
    }
}
