package app.chart;

import android.util.Log;

import androidx.lifecycle.l_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.r;

import java.util.concurrent.atomic.AtomicBoolean;

// Hands each new value to the observer only once.
public class SingleLiveEvent<T> extends q_2<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void e(l_2 owner, r<? super T> observer) {
        if (this.c > 0) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        super.e(owner, new r<T>() {
            @Override
            public void d(T t) {
                // compareAndSet clears the flag, so only the first wrapped observer to see a value
                // passes it on; later deliveries are skipped.
                if (pending.compareAndSet(true, false)) {
                    observer.d(t);
                }
            }
        });
    }

    @Override
    public void j(T t) {
        // Marks the value as undelivered before handing it on.
        pending.set(true);
        super.j(t);
    }
}
