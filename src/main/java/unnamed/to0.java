package unnamed;

/** Ends a StringBuilder with a long and a suffix. */
public final class to0 {
    private to0() {
    }

    public static String a(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
