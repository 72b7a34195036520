package unnamed;

/** Failed argument checks, as Kotlin's require() reports them. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
