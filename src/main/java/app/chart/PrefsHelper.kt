/*
 * Stores and reads string and boolean values in one private SharedPreferences file, opened again
 * with the given Context on each call. Writes use apply(), so they are queued and written in the
 * background instead of finishing before the method returns.
 */
package app.chart

import android.content.Context

class PrefsHelper {

    private val pref = "SHARED_PREF_NAME"

    fun getString(context: Context, key: String?): String {
        val prefs = context.getSharedPreferences(pref, Context.MODE_PRIVATE)
        // A missing key gives an empty string, not null.
        return prefs.getString(key, "").toString()
    }

    fun putString(context: Context, key: String?, value: String?) {
        val prefs= context.getSharedPreferences(pref, Context.MODE_PRIVATE)
        prefs.edit().putString(key, value).apply()
    }

    fun getBoolean(context: Context, key: String?): Boolean {
        val prefs= context.getSharedPreferences(pref, Context.MODE_PRIVATE)
        // A missing key gives false.
        return prefs.getBoolean(key, false)
    }

    fun putBoolean(context: Context, key: String?, value: Boolean) {
        val prefs= context.getSharedPreferences(pref, Context.MODE_PRIVATE)
        prefs.edit().putBoolean(key, value).apply()
    }
}
