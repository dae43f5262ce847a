/*
 * Wraps a Java class as a ClassRef that equals another exactly when both wrap the same class.
 */
package app.kotlin.jvm

internal class ClassReference(override val java: Class<*>, moduleName: String) : ClassRef {

    override fun equals(other: Any?) = other is ClassReference && java == other.java

    override fun hashCode() = java.hashCode()

    override fun toString() = java.toString() + " (Kotlin reflection is not available)"
}
