package app.kotlin.jvm

import app.viewmodel2.Invokable

/**
 * arity is the number of parameters this function takes.
 */
internal interface ArityFunction<out R> : Invokable<R> {
    val arity: Int
}
