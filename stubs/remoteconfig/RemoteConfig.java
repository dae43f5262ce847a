// Stand-in for Firebase Remote Config (not served here): the parameter reader under the names
// MainApplication uses (primary = activated values, fallback = defaults).
package remoteconfig;

import configstore.ConfigCache;
import configstore.ConfigContainer;

public class RemoteConfig extends ConfigParameterReader {
    public final ConfigCache primaryCache;
    public final ConfigCache fallbackCache;

    public RemoteConfig(ConfigCache primaryCache, ConfigCache fallbackCache) {
        super(primaryCache, fallbackCache);
        this.primaryCache = primaryCache;
        this.fallbackCache = fallbackCache;
    }

    public void onValueRead(String key, ConfigContainer configs) {
        callListeners(key, configs);
    }

    public static String readString(ConfigCache cache, String key) {
        return getStringFromCache(cache, key);
    }

    public static ConfigContainer readAll(ConfigCache cache) {
        return getConfigsFromCache(cache);
    }

    public static void logMissing(String key, String type) {
        logParameterValueDoesNotExist(key, type);
    }
}
