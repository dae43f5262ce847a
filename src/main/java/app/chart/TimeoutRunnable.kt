package app.chart

import android.os.Handler

class TimeoutRunnable(delayMillis: Long,private val task: Runnable): Runnable {
    /**
     * Handler() binds to the constructing thread's Looper, so create this on a Looper thread.
     */
    private val handler = Handler()
    private var executed = false

    // fires the task once the delay has passed, unless run() came first
    private val timeoutTask = Runnable { run() }

    init {
        handler.postDelayed(timeoutTask, delayMillis)
    }

    /**
     * The task runs at most once, whether triggered directly or by the timeout.
     */
    override fun run() {
        if (!executed) {
            task.run()
            executed = true
            handler.removeCallbacks(timeoutTask)
        }
    }
}
