// Stand-in for Firebase Remote Config (not served here): the settings (minimum fetch interval) and
// their builder b_2, whose field a is the interval in seconds.
package lb;

import com.google.firebase.remoteconfig.internal.a_2;

public final class h_2 {
    public final long minimumFetchIntervalInSeconds;

    public h_2(b_2 builder, Object unused) {
        this.minimumFetchIntervalInSeconds = builder.a;
    }

    public static final class b_2 {
        public long a = a_2.i;
    }
}
