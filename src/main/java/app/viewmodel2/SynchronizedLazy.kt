/*
 * Lazy holder using double-checked locking: a volatile read skips the lock once d is set,
 * otherwise the value is computed under the monitor.
 */
package app.viewmodel2

import app.util.UninitializedValue
import java.io.Serializable
import kotlin.Lazy as LazyViewModel

internal class SynchronizedLazy<T : Any> (
    initializer: (() -> T)?,
    lock: Any? = null
) : LazyViewModel<T>, Serializable {

    private var initializer: (() -> T)? = initializer

    @Volatile private var d: Any? = UninitializedValue

    /**
     * Without a lock argument the holder locks on itself.
     */
    private val monitor = lock ?: this

    override val value: T
        get() {
            val _v1 = d
            if (_v1 !== UninitializedValue) {
                return _v1 as T
            }

            return synchronized(monitor) {
                // Re-checked inside the lock so a thread that waited does not run the initializer
                // a second time.
                val _v2 = d
                if (_v2 !== UninitializedValue) {
                    _v2 as T
                } else {
                    val value = initializer!!()
                    d = value
                    initializer = null
                    value
                }
            }
        }
    override fun isInitialized(): Boolean = d !== UninitializedValue

    override fun toString(): String = if (d !== UninitializedValue) value.toString() else "Lazy value not initialized yet."
}
