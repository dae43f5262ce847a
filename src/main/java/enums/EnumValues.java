package enums;

/**
 * The values() helper of enums that are kept as int codes: a code is an enum's ordinal plus one.
 */
public final class EnumValues {
    private EnumValues() {
    }

    /** The codes 1 to count, in declaration order. */
    public static int[] ordinals(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }
}
