package unnamed;

/** Fails a call with an {@link IllegalStateException}, as Kotlin's error() does. */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void logWarning(String message) {
        android.util.Log.w("CoroutineErrors", message);
    }

    /** {@code prefix + value + separator}. */
    public static String concat(char separator, String prefix, String value) {
        return prefix + value + separator;
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
