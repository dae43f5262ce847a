package app.tracker

import kotlin.jvm.functions.Function0 as a_2

/**
 * Holds no state, so the shared INSTANCE can serve every caller. invoke() always returns Unit.
 */
class NoOpFunction : a_2<Unit> {
    override fun invoke(): Unit {
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpFunction()
    }
}
