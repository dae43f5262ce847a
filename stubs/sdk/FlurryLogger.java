// Stand-in for the Flurry Analytics SDK (not served here): its log, printed to logcat when enabled
// for messages at or above level (android.util.Log priorities).
package sdk;

import android.util.Log;

public final class FlurryLogger {
    public static boolean enabled;
    public static int level = Log.WARN;

    public static void log(int priority, String tag, String message) {
        if (enabled && priority >= level) {
            Log.println(priority, tag, message);
        }
    }
}
