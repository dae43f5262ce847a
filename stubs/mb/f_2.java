// Stand-in for Firebase Remote Config (not served here): the fetch step, run on the cached fetch.
package mb;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.a_2;

import configstore.ConfigContainer;

public final class f_2 implements Continuation<ConfigContainer, Task<ConfigContainer>> {
    public final a_2 fetchHandler;
    public final long minimumFetchIntervalInSeconds;

    public f_2(a_2 fetchHandler, long minimumFetchIntervalInSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cachedFetch) {
        return fetchHandler.fetchIfCacheExpired(cachedFetch, minimumFetchIntervalInSeconds);
    }
}
