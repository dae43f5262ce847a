package app.common

import app.viewmodel2.h_2

/**
 * Creates the lazily initialised values of the app's helpers (analytics trackers, remote-config
 * holders). Java callers use create, whose value they read through getValue().
 */
object LazyCreator {
    /** Flurry performance metrics the app asks for: none (0). */
    @JvmField
    val performanceFlags = 0

    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    @JvmStatic
    fun <T> create(initializer: () -> T): h_2<T> = CreatedLazy(initializer)

    private class CreatedLazy<T>(initializer: () -> T) : h_2<T> {
        private val delegate = kotlin.lazy(initializer)
        override val value: T get() = delegate.value
        override fun isInitialized(): Boolean = delegate.isInitialized()
    }
}
