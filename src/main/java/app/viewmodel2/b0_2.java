/*
 * Base view model holding a tag map guarded by its own lock and a cleared flag. d0_2 sets the flag
 * and closes the tags when it clears the model.
 */
package app.viewmodel2;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class b0_2 {
    /**
     * Volatile so that a clear done by d0_2 on one thread is seen by c on another.
     */
    public volatile boolean b_4 = false;
    public final Map<String, Object> a_5 = new HashMap();

    public void b() {
    }

    /**
     * The first value stored for a key wins: a later call returns the stored value and drops the
     * new one. If the model is already cleared, the returned value is closed at once when it is
     * Closeable, and an IOException is rethrown as RuntimeException.
     */
    public <T> T c(String key, T value) {
        T previous;
        synchronized (this.a_5) {
            previous = (T) this.a_5.get(key);
            if (previous == null) {
                this.a_5.put(key, value);
            }
        }
        if (previous != null) {
            value = previous;
        }
        if (this.b_4 && value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return value;
    }
}
