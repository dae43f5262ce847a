/*
 * Holds a serializable failure wrapper and a helper that pulls the exception out of a value only
 * when that value is a Failure.
 */
package app.viewmodel2

import java.io.Serializable

public class Outcome<out T> : Serializable {

    public class Failure(
        @JvmField
        public val exception: Throwable
    ) : Serializable {
        /**
         * Two failures are equal when their exceptions are equal, which matches hashCode below.
         */
        override fun equals(other: Any?): Boolean = other is app.viewmodel2.Outcome.Failure && exception == other.exception
        override fun hashCode(): Int = exception.hashCode()
        override fun toString(): String = "Failure($exception)"
    }
    companion object {
        @JvmStatic
        fun exceptionOrNull(value: Any?): Throwable? =
            when (value) {
                is Failure -> value.exception
                else -> null
            }
    }
}
