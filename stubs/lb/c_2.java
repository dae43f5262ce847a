// Stand-in for Firebase Remote Config (not served here): FirebaseRemoteConfig under its short
// names (a() = getInstance, b = executor, f = fetch handler, g = parameter reader).
package lb;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.a_2;

import java.util.concurrent.Executor;

import mb.i_2;

public final class c_2 extends config.RemoteConfig {
    public final Executor b;
    public final a_2 f;
    public final i_2 g;

    public c_2(Context context) {
        super(context);
        this.b = executor;
        this.f = fetchHandler;
        this.g = (i_2) remoteConfig;
    }

    public static c_2 a() {
        return getInstance();
    }
}
