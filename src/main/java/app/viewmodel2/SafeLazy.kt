/*
 * Lazy holder that computes its value without locks; the first compare-and-set of d from the
 * sentinel fixes the value for all callers.
 */
package app.viewmodel2

import app.util.UninitializedValue
import java.io.Serializable
import kotlin.Lazy as LazyViewModel
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class SafeLazy<T: Any>(initializer: () -> T): LazyViewModel<T>, Serializable {
    @Volatile private var initializer: (() -> T)? = initializer
    @Volatile private var d: Any? = UninitializedValue
    override val value: T
        get() {
            val value1 = d
            if(value1 !== UninitializedValue) {
                return value1 as T
            }
            val init = initializer
            // Racing threads may each run the initializer; only the one whose CAS wins stores its
            // result and clears the initializer.
            if(init != null) {
                val newValue = init()
                if(updater.compareAndSet(this, UninitializedValue, newValue)) {
                    initializer = null
                    return newValue
                }
            }
            // A losing thread drops its own result and returns the value the winner stored.
            return d as T
        }

    override fun isInitialized(): Boolean = d !== UninitializedValue

    override fun toString(): String {
        return if(d !==  UninitializedValue) value.toString() else "Lazy value not initialized yet."
    }
    companion object {
        /**
         * The updater finds the field by the name "d", so renaming that field breaks class setup.
         */
        private val updater =
            AtomicReferenceFieldUpdater.newUpdater(SafeLazy::class.java, Any::class.java, "d")
    }
}
