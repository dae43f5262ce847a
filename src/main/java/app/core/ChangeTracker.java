package app.core;

/**
 * Which observed tables changed since the last sync. A reset (UiActionTask kind 0) clears every
 * flag and asks for a new sync.
 */
public class ChangeTracker {
    public boolean initialized;
    public final ObservedTables observedTables;

    public ChangeTracker(int tableCount) {
        this.observedTables = new ObservedTables(tableCount);
    }

    public static final class ObservedTables {
        public final boolean[] flags;
        public boolean needsSync;

        public ObservedTables(int tableCount) {
            this.flags = new boolean[tableCount];
        }
    }
}
