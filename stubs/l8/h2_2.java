// Stand-in for Google Analytics for Firebase measurement internals (not served here): the flag
// registry the flag suppliers belong to.
package l8;

public final class h2_2 {
}
