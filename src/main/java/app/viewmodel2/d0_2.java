/*
 * Holds view models by key and clears them all together, then empties the map.
 */
package app.viewmodel2;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class d0_2 {
    public final HashMap<String, b0_2> a = new HashMap<>();

    /**
     * For each model, the cleared flag is set first so that tags added later through c are closed.
     * Next, each Closeable tag is closed under the map's lock, then the b() hook runs. An
     * IOException stops the loop with a RuntimeException, leaving the remaining models uncleared
     * and the map not emptied.
     */
    public final void a() {
        Iterator<b0_2> models = this.a.values().iterator();
        while (models.hasNext()) {
            b0_2 model = models.next();
            model.b_4 = true;
            Map<String, Object> map = model.a_5;
            if (map != null) {
                synchronized (map) {
                    Iterator<Object> tags = model.a_5.values().iterator();
                    while (tags.hasNext()) {
                        Object tag = tags.next();
                        if (tag instanceof Closeable) {
                            try {
                                ((Closeable) tag).close();
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }
                }
            }
            model.b();
        }
        this.a.clear();
    }
}
