package unnamed;

/** Throws IllegalArgumentException with the given message. */
public final class IllegalArgs {
    private IllegalArgs() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
