/*
 * Static helpers that never return. throwIllegalArgument and fail both throw
 * IllegalArgumentException with the message, while raise throws a plain RuntimeException.
 */
package unnamed;

/** Throw helpers, with the members the code calls. */
public final class Failures {
    private Failures() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raise(String message) {
        throw new RuntimeException(message);
    }
}
