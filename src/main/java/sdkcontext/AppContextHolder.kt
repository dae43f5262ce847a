package sdkcontext

import android.content.Context

/**
 * The application context, set by MainApplication when the app starts; null before that.
 */
object AppContextHolder {
    var context: Context? = null
}
