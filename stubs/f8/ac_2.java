// Stand-in for Google Analytics for Firebase measurement internals (not served here): a group of
// measurement flags, each read as its default (off).
package f8;

public final class ac_2 {
    public boolean zza() {
        return false;
    }
}
