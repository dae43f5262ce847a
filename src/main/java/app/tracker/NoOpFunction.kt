package app.tracker

import ee.a_2

/**
 * Holds no state, so the shared INSTANCE can serve every caller. b() always returns Unit.
 */
class NoOpFunction : a_2<Unit> {
    override fun b(): Unit {
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpFunction()
    }
}
