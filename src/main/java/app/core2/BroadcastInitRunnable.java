/*
 * A shared Runnable whose run does nothing; INSTANCE is a ready-made instance for callers to
 * reuse.
 */
package app.core2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class BroadcastInitRunnable implements Runnable {
    public static final BroadcastInitRunnable INSTANCE = new BroadcastInitRunnable();

    @Override
    public final void run() {
    }
}
