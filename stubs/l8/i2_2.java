// Stand-in for Google Analytics for Firebase measurement internals (not served here): holds the
// flag registry.
package l8;

public final class i2_2 {
    public static final h2_2 b = new h2_2();
}
