// Stand-in for Google Analytics for Firebase measurement internals (not served here): a supplier of
// one measurement flag value.
package l8;

public interface g2_2 {
    Object zza_2();
}
