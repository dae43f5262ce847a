/*
 * Marks functions that report their parameter count through arity.
 */
package app.kotlin.jvm

import kotlin.jvm.internal.FunctionBase as Invokable

internal interface ArityFunction<out R> : Invokable<R> {
    override val arity: Int
}
