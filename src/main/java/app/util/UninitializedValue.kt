package app.util

/**
 * Marks a lazy value that has not been computed yet (the lazy classes in app.viewmodel2 compare
 * their stored value with it; kotlin's own marker object is internal to the standard library).
 */
internal object UninitializedValue
