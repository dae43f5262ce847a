package androidx.fragment.app;

/**
 * The string concatenation that the app's data-binding mapper calls for its error messages (an
 * outlined helper of the app, kept under the name its caller uses).
 */
public final class b_2 {
    private b_2() {
    }

    public static String d(String prefix, Object value) {
        return prefix + value;
    }
}
