package app.notification

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preferences file (SHARED_PREF_NAME), where MainApplication stores the notification
 * config under KEY_NOTIFICATION_CONFIG and DailyWorker reads it back.
 */
class NotificationPrefs(context: Context) {
    val prefs: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences("SHARED_PREF_NAME", Context.MODE_PRIVATE)
    }

    val sharedPreferences: SharedPreferences
        get() = prefs.value
}
