package unnamed;

/** String concatenation helpers. */
public final class StringBuilders {
    private StringBuilders() {
    }

    /** prefix, then value, then suffix. */
    public static String of(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
