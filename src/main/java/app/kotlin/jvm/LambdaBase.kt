/*
 * Base for lambdas with a fixed arity, serializable and rendered as text by Kotlin's Reflection
 * helper.
 */
package app.kotlin.jvm

import java.io.Serializable
import kotlin.jvm.internal.Reflection

internal abstract class LambdaBase<out R>(override val arity: Int) : ArityFunction<R>, Serializable {
    override fun toString(): String = Reflection.renderLambdaToString(this)
}
