// Stand-in for Firebase Remote Config (not served here): a cache of one ConfigContainer (fetched,
// activated or default values). It lives in memory; reads and writes complete at once.
package configstore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCache {
    private ConfigContainer container;

    /** The stored container, or null when nothing is stored. */
    public synchronized ConfigContainer getBlocking() {
        return container;
    }

    /** get(): a completed task with the stored container (null when empty). */
    public synchronized Task<ConfigContainer> b() {
        return Tasks.forResult(container);
    }

    public synchronized Task<ConfigContainer> put(ConfigContainer configContainer) {
        container = configContainer;
        return Tasks.forResult(configContainer);
    }

    public synchronized void clear() {
        container = null;
    }
}
