/*
 * Forwards to Kotlin's addSuppressed, which attaches suppressed to error unless both are the same
 * object.
 */
package unnamed;

/** Exception helpers (kotlin.ExceptionsKt). */
public final class Exceptions {
    private Exceptions() {
    }

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(error, suppressed);
    }
}
