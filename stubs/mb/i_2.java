// Stand-in for Firebase Remote Config (not served here): the parameter reader under its short
// names (c = activated values, d = defaults).
package mb;

import configstore.ConfigCache;
import configstore.ConfigContainer;

public final class i_2 extends remoteconfig.RemoteConfig {
    public final ConfigCache c;
    public final ConfigCache d;

    public i_2(ConfigCache activated, ConfigCache defaults) {
        super(activated, defaults);
        this.c = activated;
        this.d = defaults;
    }

    public void a(String key, ConfigContainer configs) {
        callListeners(key, configs);
    }

    public static String d(ConfigCache cache, String key) {
        return getStringFromCache(cache, key);
    }

    public static ConfigContainer b(ConfigCache cache) {
        return getConfigsFromCache(cache);
    }

    public static void e(String key, String type) {
        logParameterValueDoesNotExist(key, type);
    }
}
