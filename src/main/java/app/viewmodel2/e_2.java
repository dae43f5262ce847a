/*
 * Declares six callbacks, each given the LifecycleOwner, for use as a LifecycleObserver.
 */
package app.viewmodel2;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface e_2 extends LifecycleObserver {
    void onCreate(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);

    void a(LifecycleOwner owner);

    void c(LifecycleOwner owner);

    void d(LifecycleOwner owner);

    void e(LifecycleOwner owner);
}
