package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's preferences file (SHARED_PREF_NAME), opened on first use; TokenSyncTask writes
 * PREF_ACCESS_TOKEN through it.
 */
class AppPreferences(context: Context) {
    @JvmField
    val preferences: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences("SHARED_PREF_NAME", Context.MODE_PRIVATE)
    }
}
