package app.chart;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

// Hands each new value to the observer only once.
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    /**
     * One flag is shared by every wrapped observer. With several registered, only the first to run
     * sees true; the rest find it already cleared.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        if (hasObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // compareAndSet checks and clears the flag in one atomic step. When a lifecycle
                // restart re-delivers the current value, the flag is already false, so the old
                // value is not replayed.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @Override
    public void setValue(T t) {
        pending.set(true);
        super.setValue(t);
    }
}
