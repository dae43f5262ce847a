// Stand-in for Firebase Remote Config (not served here): reads a parameter from the activated
// values first, then from the defaults; a key in neither reads as the type's default.
package remoteconfig;

import android.util.Log;

import configstore.ConfigCache;
import configstore.ConfigContainer;

public class ConfigParameterReader {
    public final ConfigCache activeConfigsCache;
    public final ConfigCache defaultConfigsCache;

    public ConfigParameterReader(ConfigCache activeConfigsCache, ConfigCache defaultConfigsCache) {
        this.activeConfigsCache = activeConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
    }

    public String getString(String key) {
        String value = getStringFromCache(activeConfigsCache, key);
        if (value != null) {
            callListeners(key, getConfigsFromCache(activeConfigsCache));
            return value;
        }
        value = getStringFromCache(defaultConfigsCache, key);
        if (value != null) {
            return value;
        }
        logParameterValueDoesNotExist(key, "String");
        return "";
    }

    public boolean getBoolean(String key) {
        String value = getString(key);
        return value.equals("1") || value.equalsIgnoreCase("true");
    }

    public long getLong(String key) {
        Long value = getLongFromCache(activeConfigsCache, key);
        if (value != null) {
            callListeners(key, getConfigsFromCache(activeConfigsCache));
            return value;
        }
        value = getLongFromCache(defaultConfigsCache, key);
        if (value != null) {
            return value;
        }
        logParameterValueDoesNotExist(key, "Long");
        return 0L;
    }

    /**
     * Reports a value read from the activated values to the personalization listeners. This app
     * registers none, so nothing is reported.
     */
    public void callListeners(String key, ConfigContainer configs) {
    }

    public static ConfigContainer getConfigsFromCache(ConfigCache cache) {
        return cache.getBlocking();
    }

    public static String getStringFromCache(ConfigCache cache, String key) {
        ConfigContainer configs = getConfigsFromCache(cache);
        return configs == null ? null : configs.configs.get(key);
    }

    /** The value as a whole number, or null when it is missing or not a number. */
    public static Long getLongFromCache(ConfigCache cache, String key) {
        String value = getStringFromCache(cache, key);
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static void logParameterValueDoesNotExist(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type '" + type + "' exists for parameter key '" + key + "'.");
    }
}
