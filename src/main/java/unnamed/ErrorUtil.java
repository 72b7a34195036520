package unnamed;

/** Throw helpers, with the members the code calls. */
public final class ErrorUtil {
    private ErrorUtil() {
    }

    /** Throws IllegalArgumentException whose message is the three parts in order. */
    public static void failRequirement(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
