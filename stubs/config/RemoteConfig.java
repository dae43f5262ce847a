// Stand-in for Firebase Remote Config (FirebaseRemoteConfig; Remote Config is a server and the SDK
// is not served here). It serves the parameter values it holds: those of the flat JSON file
// (key -> value) that the system property "remote.config" names, and those set with
// setRemoteValue. Fetch and activate complete at once with no network. A key that holds no value
// reads as the type's default (false, "", 0).
package config;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.a_2;
import com.google.firebase.remoteconfig.internal.b_2;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import configstore.ConfigCache;
import configstore.ConfigContainer;
import loaders.ActivateContinuation;
import remoteconfig.ConfigParameterReader;

public class RemoteConfig {
    /** System property naming a flat JSON file of parameter values. */
    public static final String VALUES_PROPERTY = "remote.config";

    private static lb.c_2 instance;

    public final Context context;
    /** Every step runs on the calling thread, so each task is complete when it is returned. */
    public final Executor executor = Runnable::run;
    public final ConfigCache fetchedConfigs = new ConfigCache();
    public final ConfigCache activatedConfigs = new ConfigCache();
    public final ConfigCache defaultConfigs = new ConfigCache();
    /** The one parameter reader, under the names its callers use. */
    public final remoteconfig.RemoteConfig remoteConfig;
    public final ConfigParameterReader parameterReader;
    public final a_2 fetchHandler;
    /** The values the remote-config server serves. */
    private final Map<String, String> serverValues = new LinkedHashMap<>();

    protected RemoteConfig(Context context) {
        this.context = context;
        mb.i_2 reader = new mb.i_2(activatedConfigs, defaultConfigs);
        this.remoteConfig = reader;
        this.parameterReader = reader;
        this.fetchHandler = new a_2(this, executor, fetchedConfigs, new b_2(context));
        serverValues.putAll(readValuesFile(System.getProperty(VALUES_PROPERTY)));
        // The served values count as activated by an earlier run, so they can be read before the
        // first fetch completes.
        activatedConfigs.put(serverValues(new Date()));
    }

    /** One instance per application, as Firebase keeps one per process. */
    public static synchronized lb.c_2 getInstance() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) {
            instance = new lb.c_2(application);
        }
        return instance;
    }

    public String getString(String key) {
        return parameterReader.getString(key);
    }

    public boolean getBoolean(String key) {
        return parameterReader.getBoolean(key);
    }

    public long getLong(String key) {
        return parameterReader.getLong(key);
    }

    /** Sets a value on the server and activates it, as a fetch and activate would. */
    public synchronized void setRemoteValue(String key, Object value) {
        serverValues.put(key, String.valueOf(value));
        activatedConfigs.put(serverValues(new Date()));
    }

    /** What a fetch at the given time receives. */
    public synchronized ConfigContainer serverValues(Date fetchTime) {
        return new ConfigContainer(serverValues, fetchTime);
    }

    public void setConfigSettings(lb.h_2 settings) {
        b_2 metadata = fetchHandler.g;
        synchronized (metadata.b) {
            metadata.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).apply();
        }
    }

    /** Makes the last fetched values the active ones; false when nothing newer was fetched. */
    public Task<Boolean> activate() {
        ConfigContainer fetched = fetchedConfigs.getBlocking();
        ConfigContainer activated = activatedConfigs.getBlocking();
        if (fetched == null || (activated != null && fetched.fetchTime.equals(activated.fetchTime))) {
            return Tasks.forResult(false);
        }
        return activatedConfigs.put(fetched).continueWith(executor, new ActivateContinuation(this));
    }

    private static Map<String, String> readValuesFile(String path) {
        Map<String, String> values = new LinkedHashMap<>();
        if (path == null || path.isEmpty()) {
            return values;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // A nested object or array is served as its JSON text, as the console stores it.
                values.put(key, String.valueOf(json.get(key)));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read remote-config values from " + path, e);
        }
        return values;
    }
}
