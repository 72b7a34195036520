package unnamed;

/** The messages of the data-binding mappers' failures. */
public final class Messages {
    private Messages() {
    }

    /** The prefix followed by the value, e.g. "... Received: layout/x_0". */
    public static String describe(Object value, String prefix) {
        return prefix + value;
    }

    /** A required view of a bound layout is missing. */
    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
