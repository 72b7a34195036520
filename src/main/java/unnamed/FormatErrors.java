package unnamed;

/** Fails on a missing formatter. */
public final class FormatErrors {
    private FormatErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
