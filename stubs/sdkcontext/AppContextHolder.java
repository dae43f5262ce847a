// Stand-in for the Flurry/AdMob SDKs (not served here): the application context they hold, set by
// MainApplication before the SDKs start.
package sdkcontext;

import android.content.Context;

public final class AppContextHolder {
    public static Context context;
}
