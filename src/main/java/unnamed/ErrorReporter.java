package unnamed;

/** Failed argument checks, as Kotlin's require() reports them. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Reports a failure to the app's logger without throwing. */
    public static void report(String message) {
        Logger2.instance.log(LogLevel.ERROR, message, null, null);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
