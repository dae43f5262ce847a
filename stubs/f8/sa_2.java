// Stand-in for Google Analytics for Firebase measurement internals (not served here): a group of
// measurement flags. No flag service is reached, so each flag reads as its default (off / 0).
package f8;

public final class sa_2 {
    public static final sa_2 d = new sa_2();

    private final Flags flags = new Flags();

    public Flags zza() {
        return flags;
    }

    public static final class Flags {
        public boolean zza() {
            return false;
        }

        public boolean X() {
            return false;
        }

        public long D() {
            return 0L;
        }
    }
}
