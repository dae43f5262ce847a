// Stand-in for the Flurry Analytics SDK (not served here): the registry of the data components
// (device, app, session ...) and the sources attached to them. The stand-in sends no data, so a
// component only holds its sources.
package sdk;

import java.util.ArrayList;
import java.util.List;

public final class FlurryComponents {
    private static FlurryComponents instance;

    public final Component deviceInfo = new Component();
    public final Component appInfo = new Component();
    public final Component locale = new Component();
    public final Component network = new Component();
    public final Component battery = new Component();
    public final Component session = new Component();
    public final Component lifecycle = new Component();
    public final Component location = new Component();
    public final Component timeZone = new Component();
    public final Component userId = new Component();
    public final Component adId = new Component();
    public final Component consent = new Component();
    public final Component memory = new Component();
    public final Component storage = new Component();
    public final Component reports = new Component();

    /** Null until FlurryInit.prepare has run. */
    public static synchronized FlurryComponents getInstance() {
        return instance;
    }

    static synchronized void create() {
        if (instance == null) {
            instance = new FlurryComponents();
        }
    }

    public static final class Component {
        public final List<Object> sources = new ArrayList<>();
        public boolean enabled;

        public void attach(Object source) {
            sources.add(source);
        }

        /** Flurry re-sends the component's data here; the stand-in sends none. */
        public void refresh() {
        }
    }
}
