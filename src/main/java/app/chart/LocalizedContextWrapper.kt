/*
 * Wraps a base Context and forwards every call to it unchanged, adding no behaviour of its own.
 */
package app.chart

import android.content.Context
import android.content.ContextWrapper

class LocalizedContextWrapper(base: Context) : ContextWrapper(base) {

}
