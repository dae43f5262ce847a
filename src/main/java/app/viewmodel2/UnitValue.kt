/*
 * Singleton whose text form is the string "kotlin.Unit".
 */
package app.viewmodel2

public object UnitValue {
    override fun toString() = "kotlin.Unit"
}
