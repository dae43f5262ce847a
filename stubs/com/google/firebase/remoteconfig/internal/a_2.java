// Stand-in for Firebase Remote Config (not served here): the fetch handler. A fetch receives the
// stand-in's server values at once; a fetch younger than the minimum interval is reused.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.concurrent.Executor;

import config.RemoteConfig;
import configstore.ConfigCache;
import configstore.ConfigContainer;

public final class a_2 {
    /** Default minimum fetch interval: 12 hours, in seconds. */
    public static final long i = 43200L;
    /** Back-off steps, in minutes, after refused fetches (the stand-in refuses none). */
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public final RemoteConfig remoteConfig;
    public final Executor c;
    /** Fetched values. */
    public final ConfigCache e;
    /** Fetch metadata. */
    public final b_2 g;

    public a_2(RemoteConfig remoteConfig, Executor executor, ConfigCache fetchedConfigs, b_2 metadata) {
        this.remoteConfig = remoteConfig;
        this.c = executor;
        this.e = fetchedConfigs;
        this.g = metadata;
    }

    public Task<ConfigContainer> fetchIfCacheExpired(Task<ConfigContainer> cachedFetch, long minimumFetchIntervalInSeconds) {
        Date now = new Date();
        ConfigContainer cached = cachedFetch.isSuccessful() ? cachedFetch.getResult() : null;
        if (cached != null && now.getTime() - cached.fetchTime.getTime() < minimumFetchIntervalInSeconds * 1000L) {
            return Tasks.forResult(cached);
        }
        Task<ConfigContainer> fetched = e.put(remoteConfig.serverValues(now));
        synchronized (g.b) {
            g.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", now.getTime()).apply();
        }
        return fetched;
    }
}
