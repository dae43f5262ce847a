/*
 * Unchecked exception type with no message, open for subclasses.
 */
package app.viewmodel2

public open class VersionException : RuntimeException()
