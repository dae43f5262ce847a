/*
 * Wraps a mutable value list; toString prints a copy after the class name.
 */
package di

import kotlin.collections.toList as U

class DefinitionParameters(
    val _values: MutableList<Any?> = mutableListOf()
) {
    override fun toString(): String = "DefinitionParameters${_values.U()}"
}
