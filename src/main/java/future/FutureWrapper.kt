/*
 * Presents a coroutine Job as a ListenableFuture. Creating the wrapper registers a
 * CompletionHandler on the job. Every future method forwards to the settable future, which that
 * handler cancels or fails when the job ends. The init cast throws ClassCastException for any Job
 * that is not a JobSupport.
 */
@file:Suppress("DEPRECATION_ERROR") // x0_2 is kotlinx.coroutines.JobSupport, public but marked internal API

package future

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import androidx.work.impl.utils.futures.SettableFuture as c_2
import com.google.common.util.concurrent.ListenableFuture as a_2
import kotlinx.coroutines.Job as s0_2
import kotlinx.coroutines.JobSupport as x0_2

class FutureWrapper<R>(
    val source: s0_2, val underlying: c_2<R> = c_2.create()
) : a_2<R> {
    init {
        source as x0_2
        val handler = CompletionHandler(this as FutureWrapper<Any>)
        source.invokeOnCompletion(handler)
    }

    override fun isDone(): Boolean {
        return underlying.isDone
    }

    override fun isCancelled(): Boolean {
        return underlying.isCancelled
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        underlying.addListener(listener, executor)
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
