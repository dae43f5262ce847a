package helper

import android.content.Context

/**
 * Holds the context SplashFragment creates it with.
 */
class ContextHelper(val context: Context)
