// Stand-in for Firebase Remote Config (not served here): the component that hands out the
// Remote Config instance (loadConfigSettings() = FirebaseRemoteConfig.getInstance()).
package appconfig;

import lb.c_2;

public final class ConfigRepository {
    public static final ConfigRepository instance = new ConfigRepository();

    public c_2 loadConfigSettings() {
        return c_2.a();
    }
}
