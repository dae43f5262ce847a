package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The same preferences file as AppPreferences, read directly; UiExtensions reads
 * PREF_ACCESS_TOKEN from it.
 */
class PrefsHolder(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("SHARED_PREF_NAME", Context.MODE_PRIVATE)
}
