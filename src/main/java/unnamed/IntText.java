package unnamed;

/** Builds text around an int. */
public final class IntText {
    private IntText() {
    }

    /** prefix, then value, then suffix. */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
