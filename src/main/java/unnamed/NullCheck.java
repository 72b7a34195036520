package unnamed;

/** Fails a value that must not be null. */
public final class NullCheck {
    private NullCheck() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
