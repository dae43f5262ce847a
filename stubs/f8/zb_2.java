// Stand-in for Google Analytics for Firebase measurement internals (not served here): the holder
// (c) of a flag group.
package f8;

public final class zb_2 {
    public static final zb_2 d = new zb_2();

    public final Holder c = new Holder();

    public static final class Holder {
        private final ac_2 flags = new ac_2();

        public Object zza() {
            return flags;
        }
    }
}
