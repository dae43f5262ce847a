/*
 * Copies a finished job's outcome into the wrapper's settable future. A cancellation cancels it,
 * another error fails it with the cause when there is one, and normal completion requires it to be
 * done already.
 */
package future

import java.util.concurrent.CancellationException

class CompletionHandler(val future: FutureWrapper<Any>) :
    (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        p1.apply {
            if (p1 == null) {
                require(future.underlying.isDone)
            } else {
                if (p1 is CancellationException)
                    future.underlying.cancel(true)
                else
                    future.underlying.setException(p1.cause ?: p1)
            }
            return
        }

    }
}
