// Stand-in for Firebase Remote Config (not served here): the task that stores new settings.
package lb;

import java.util.concurrent.Callable;

public final class b_2 implements Callable<Void> {
    public final c_2 remoteConfig;
    public final h_2 settings;

    public b_2(c_2 remoteConfig, h_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.setConfigSettings(settings);
        return null;
    }
}
