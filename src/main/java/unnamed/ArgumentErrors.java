package unnamed;

/** The app's mapper's name for Errors: a bound layout's root carries a tag of another layout. */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void raise(String message) {
        Errors.raise(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
