/*
 * One callback taking a lifecycle owner, an event, a flag and a MethodCallsLogger.
 */
package app.viewmodel2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public interface f_2 {
    void a(LifecycleOwner owner, Lifecycle.Event event, boolean flag, MethodCallsLogger calls);
}
