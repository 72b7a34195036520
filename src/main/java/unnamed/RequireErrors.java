package unnamed;

/** The failure of a require(...) check. */
public final class RequireErrors {
    private RequireErrors() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
