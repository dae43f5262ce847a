/*
 * Looks up Throwable.addSuppressed by reflection once, when the nested object is first used, and
 * calls it through that handle. If no single-Throwable method of that name exists, the call does
 * nothing. Also gives out Kotlin's default Random.
 */
package app.error

import kotlin.random.Random as c_2
import java.lang.reflect.Method

open class ThrowableHelper {

    object ThrowableMethodCache {
        val addSuppressedMethod: Method?

        init {
            val methods = Throwable::class.java.methods

            var foundAddSuppressed: Method? = null
            for (method in methods) {
                if (method.name == "addSuppressed" &&
                    method.parameterTypes.size == 1 &&
                    method.parameterTypes[0] == Throwable::class.java
                ) {
                    foundAddSuppressed = method
                    break
                }
            }

            addSuppressedMethod = foundAddSuppressed
            // getSuppressed is searched for but not kept
            methods.find { it.name == "getSuppressed" }
        }
    }

    /**
     * Method.invoke on a null throwable throws NullPointerException, because addSuppressed is an
     * instance method.
     */
    open fun addSuppressed(throwable: Throwable?, suppressed: Throwable?) {
        ThrowableMethodCache.addSuppressedMethod?.invoke(throwable, suppressed)
    }

    open fun createDefaultStrategy(): c_2 {
        return c_2.Default
    }
}
