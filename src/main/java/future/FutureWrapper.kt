package future

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import l2.c_2
import oe.s0_2
import oe.x0_2
import y9.a_2

class FutureWrapper<R>(
    val source: s0_2, val underlying: c_2<R> = c_2()
) : a_2<R> {
    /**
     * Registering the handler at construction ties the underlying future's outcome to the source.
     * The cast fails fast if the source is not an x0_2.
     */
    init {
        source as x0_2
        val handler = CompletionHandler(this as FutureWrapper<Any>)
        source.F(false, true, handler)
    }

    override fun isDone(): Boolean {
        return underlying.isDone
    }

    override fun isCancelled(): Boolean {
        // Cancellation is judged by the type of the underlying state, not by isDone.
        return underlying.c is l2.a_2.c_2
    }

    override fun b(listener: Runnable?, executor: Executor?) {
        underlying.b(listener, executor)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return underlying.cancel(mayInterruptIfRunning)
    }

    override fun get(): R {
        return underlying.get()
    }

    override fun get(timeout: Long, unit: TimeUnit): R {
        return underlying.get(timeout, unit)
    }
}
