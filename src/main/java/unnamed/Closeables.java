package unnamed;

import java.io.Closeable;

/** Closing helpers, with the members the code calls. */
public final class Closeables {
    private Closeables() {
    }

    /** Closes the stream after a failure; an exception from close is added to the failure as suppressed. */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeException) {
            cause.addSuppressed(closeException);
        }
    }
}
