// Stand-in for Firebase Remote Config (not served here): one set of parameter values and the time
// they were fetched, as the remote-config caches hold them.
package configstore;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigContainer {
    public final Map<String, String> configs;
    public final Date fetchTime;

    public ConfigContainer(Map<String, String> configs, Date fetchTime) {
        this.configs = Collections.unmodifiableMap(new LinkedHashMap<>(configs));
        this.fetchTime = fetchTime;
    }
}
