/*
 * Adapts a Runnable into a Kotlin function that runs it on each invoke.
 */
package com.belsatec.bloodpressuremonitor.bpmonitor.ui.add

class RunnableAction(
    private val runnable: Runnable
) : () -> Unit {
    override fun invoke() {
        runnable.run()
    }
}
