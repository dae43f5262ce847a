// Stand-in for Firebase Remote Config (not served here): runs once fetched values are stored as
// the activated ones; the fetched copy is then cleared.
package loaders;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import config.RemoteConfig;
import configstore.ConfigContainer;

public final class ActivateContinuation implements Continuation<ConfigContainer, Boolean> {
    public final RemoteConfig remoteConfig;

    public ActivateContinuation(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Boolean then(Task<ConfigContainer> stored) {
        if (!stored.isSuccessful()) {
            return false;
        }
        remoteConfig.fetchedConfigs.clear();
        return true;
    }
}
