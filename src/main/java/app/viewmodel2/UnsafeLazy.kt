/*
 * Lazy holder with no locking or atomics; the initializer runs on first read and is then dropped.
 */
package app.viewmodel2

import app.util.UninitializedValue
import java.io.Serializable
import kotlin.Lazy as LazyViewModel

internal class UnsafeLazy<T: Any>(initializer: () -> T): LazyViewModel<T>, Serializable {

    private var initializer: (() -> T)? = initializer
    private var d: Any? = UninitializedValue

    override val value: T
        get() {
            // Two threads reading at once may both see the sentinel and each run the initializer.
            if(d === UninitializedValue) {
                d = initializer!!()
                initializer = null;
            }
            return d as T
        }

    override fun isInitialized(): Boolean = d !== UninitializedValue

    override fun toString(): String {
        return if(d !==  UninitializedValue) value.toString() else "Lazy value not initialized yet."
    }
}
